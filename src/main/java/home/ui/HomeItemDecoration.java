/*
 * Adds pixel offsets around some home rows, chosen by the adapter's view type for each child.
 */
package home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemDecoration extends RecyclerView.ItemDecoration {
    // Adds spacing around header items (view type 0) and favorite items (view type 7).
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Without an adapter, viewType stays null and no side is set. A holder without an adapter
        // position queries position -1, which HomeAdapter answers without reading its list.
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer viewType = null;
        if (adapter != null) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            viewType = adapter.getItemViewType(holder != null ? holder.getAdapterPosition() : -1);
        }
        if (viewType != null && viewType.intValue() == 0) {
            // Values are raw pixels; for example, a header row gets 16 above and 12 below, while
            // sides not set here keep their incoming values.
            outRect.top = 16;
            outRect.bottom = 12;
        }
        if (viewType != null && viewType.intValue() == 7) {
            outRect.left = 24;
            outRect.right = 32;
            outRect.bottom = 16;
        }
    }
}
