/*
 * Receives a new time value as a boxed Integer and passes it to the view model. Variant 0 prints
 * the value and sets hours, and any other variant sets minutes.
 */
package app.collect;

import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment;

import kotlin.jvm.functions.Function1;

public final class TimeChangeListener implements Function1 {
   public final int variant;
   public final AddZalsaTixDialogFragment fragment;

   public TimeChangeListener(AddZalsaTixDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int variant = this.variant;
      AddZalsaTixDialogFragment fragment = this.fragment;
      // Unboxing needs a non-null Integer; a null throws NullPointerException here, before either
      // branch runs.
      int intValue = (Integer)value;
      switch (variant) {
         case 0: {
            String message = "hours " + intValue;
            // Writes to standard output, for example "hours 5" for the value 5.
            System.out.println((Object)message);
            fragment.getViewModel().setHours(intValue);
            return unit;
         }
         default: {
            fragment.getViewModel().setMinutes(intValue);
            return unit;
         }
      }
   }
}
