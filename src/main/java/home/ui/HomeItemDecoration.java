package home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c2.b1_2;
import c2.b2_2;
import c2.i1_2;
import c2.y1_2;

/**
 * Sets the outer spacing of home list rows from the adapter's view type.
 */
public final class HomeItemDecoration extends i1_2 {
    // Adds spacing around header items (view type 0) and favorite items (view type 7).
    @Override
    public final void f(Rect outRect, View view, RecyclerView parent, y1_2 state) {
        lg.a_2.n(outRect, "outRect");
        lg.a_2.n(view, "view");
        lg.a_2.n(parent, "parent");
        lg.a_2.n(state, "state");
        b1_2 adapter = parent.getAdapter();
        Integer viewType = null;
        if (adapter != null) {
            // A view with no holder is looked up with position -1, which c() maps to a layout id,
            // so no spacing applies.
            b2_2 holder = RecyclerView.K(view);
            viewType = adapter.c(holder != null ? holder.c() : -1);
        }
        // Values are raw pixels, not density-scaled; for example a header gets 16 px above it and
        // 12 px below it.
        if (viewType != null && viewType.intValue() == 0) {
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
