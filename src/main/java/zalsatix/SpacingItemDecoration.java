/*
 * Gives each RecyclerView item the same left and right offset, taken from a dimension resource,
 * and leaves top and bottom unchanged.
 */
package zalsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;

import kotlin.jvm.internal.Intrinsics;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The dimension is read on every call, not cached; getDimensionPixelSize rounds it to
        // whole pixels, at least 1 for a nonzero size.
        outRect.left = outRect.right = view.getContext().getResources().getDimensionPixelSize(R.dimen.quick_timer_card_view_margin);
    }
}
