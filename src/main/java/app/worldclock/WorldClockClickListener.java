/*
 * Handles two kinds of click in the add-world-clock dialog. Index 0 clears the search field's text
 * through the fragment's binding, and any other index dismisses the dialog.
 */
package app.worldclock;

import android.view.View;

import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;

import app.ui.list.SearchListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WorldClockClickListener implements View.OnClickListener {
   public final int index;
   public final AddWorldClockBottomDialogFragment fragment;

   public WorldClockClickListener(AddWorldClockBottomDialogFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      int index=this.index;
      AddWorldClockBottomDialogFragment fragment=this.fragment;
      switch (index) {
         case 0:
            int defaultIndex = AddWorldClockBottomDialogFragment.DEFAULT_INDEX;
            // The binding is cast to SearchListBinding, the type the dialog's inflater function
            // produces.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((SearchListBinding) fragment.getBinding()).searchInput.setText("");
            return;
         default:
            int defaultIndex2 = AddWorldClockBottomDialogFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Reached for every index other than 0.
            fragment.dismiss();
            return;
      }
   }
}
