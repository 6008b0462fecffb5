/*
 * Click callback for a chosen location in the add-world-clock list, built as a bound function
 * reference whose receiver is the dialog fragment. Each invoke launches a coroutine on the
 * fragment's lifecycle scope that shows WorldClockAddedSnackBar for that location. It returns Unit
 * without waiting for the coroutine.
 */
package app.worldclock;

import com.elriro.stopwatch.core.model.WorldClockItem;
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import coroutines.context.CoroutineLaunchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectedHandler extends FunctionReferenceImpl implements Function1, LocationClickCallback {
   @Override
   public final Object invoke(Object p0) {
      WorldClockItem.Location location=(WorldClockItem.Location)p0;
      Intrinsics.checkNotNullParameter(location, "p0");
      // receiver is the object bound at construction, and the cast fails unless it is the dialog
      // fragment.
      AddWorldClockBottomDialogFragment fragment=(AddWorldClockBottomDialogFragment)this.receiver;
      int defaultIndex = AddWorldClockBottomDialogFragment.DEFAULT_INDEX;
      fragment.getClass();
      // The lifecycle scope cancels the snackbar coroutine if the fragment's lifecycle is
      // destroyed first.
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, (Function2) (scope, cont) -> new WorldClockAddedSnackBar(fragment, location).show((Continuation) cont), 3);
      return Unit.INSTANCE;
   }

   public LocationSelectedHandler(int arity, Object receiverr, Class owner, String name, String signature, int flags) {
      super(arity, receiverr, owner, name, signature, flags);
   }
}
