/*
 * Gives each row of the expired-timers list 16 dp of left, 8 dp of right and 4 dp of bottom
 * spacing, converted with the system display density.
 */
package app.timers.expired;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredTimerItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each offset is dp times the Resources.getSystem() density, truncated. At density 2.625
        // this gives left 42, right 21 and bottom 10 (10.5 cut down). The top offset is left as it
        // was.
        outRect.left = (int)((float)((int)((float)16 * Resources.getSystem().getDisplayMetrics().density)));
        outRect.right = (int)((float)((int)((float)8 * Resources.getSystem().getDisplayMetrics().density)));
        outRect.bottom = (int)((float)((int)((float)4 * Resources.getSystem().getDisplayMetrics().density)));
    }
}
