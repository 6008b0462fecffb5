/*
 * Gives every RecyclerView item the same fixed spacing on each side, whatever its position.
 */
package list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int top;
   public final int left;
   public final int right;
   public final int bottom;

   public SpacingItemDecoration(int top, int left, int right, int bottom) {
      this.top = top;
      this.left = left;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      // The superclass offsets are computed first, and then all four sides are overwritten.
      super.getItemOffsets(outRect, view, parent, state);
      // Values are in pixels; for example, top 8 and bottom 8 leave 16 pixels between neighbouring
      // items in a vertical list.
      outRect.left = this.left;
      outRect.right = this.right;
      outRect.bottom = this.bottom;
      outRect.top = this.top;
   }
}
