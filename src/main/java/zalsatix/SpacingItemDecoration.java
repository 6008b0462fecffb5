package zalsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;

import jvminternal.Intrinsics;

import recycler.ItemOffsetDecoration;
import recycler.RecyclerState;

public final class SpacingItemDecoration extends ItemOffsetDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Sets only the horizontal offsets, leaving top and bottom as they were. Both sides get
        // the card margin, so two neighbouring cards sit twice that margin apart.
        outRect.left = outRect.right = view.getContext().getResources().getDimensionPixelSize(R.dimen.quick_timer_card_view_margin);
    }
}
