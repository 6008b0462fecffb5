/*
 * Gives every item in a RecyclerView the same spacing: 24 dp on the left and right and 16 dp above
 * and below.
 */
package history;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemDecoration extends RecyclerView.ItemDecoration {
    public static int dp(int i) {
        // Converts dp to pixels with the system display density and truncates toward zero. At
        // density 2.75, dp(24) is 66 and dp(16) is 44.
        return (int) (Resources.getSystem().getDisplayMetrics().density * i);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.left = dp(24);
        rect.right = dp(24);
        rect.bottom = dp(16);
        rect.top = dp(16);
    }
}
