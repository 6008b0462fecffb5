package list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c2.i1_2;
import c2.y1_2;

/**
 * Gives every item the same fixed spacing on each side.
 */
public final class SpacingItemDecoration extends i1_2 {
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
   public final void f(Rect outRect, View view, RecyclerView parent, y1_2 state) {
      lg.a_2.n(outRect, "outRect");
      lg.a_2.n(view, "view");
      lg.a_2.n(parent, "parent");
      lg.a_2.n(state, "state");
      // The four fields set below overwrite whatever the superclass call put in outRect.
      super.f(outRect, view, parent, state);
      outRect.left = this.left;
      outRect.right = this.right;
      outRect.bottom = this.bottom;
      outRect.top = this.top;
   }
}
