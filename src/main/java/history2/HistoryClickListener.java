/*
 * Turns a click on one view of a history row into a call to one of three callbacks held by the
 * row's view holder, passing the history entry the listener was built with.
 */
package history2;

import android.view.View;

import com.elriro.stopwatch.core.model.HistoryTimerItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    // Which callback a click fires: 0 play, 1 like, anything else delete.
    public final int index;

    public final HistoryViewHolder holder;
    public final HistoryTimerItem history;

    public HistoryClickListener(HistoryViewHolder historyViewHolder, HistoryTimerItem history, int i) {
        this.index = i;
        this.holder = historyViewHolder;
        this.history = history;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        HistoryTimerItem history = this.history;
        HistoryViewHolder historyViewHolder = this.holder;
        // Each branch first checks that holder and entry are non-null, which throws before any
        // callback runs; index 2, used for the delete button, falls into the default branch, as
        // would any value other than 0 or 1.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(historyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                historyViewHolder.onPlayClicked.invoke(history);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(historyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                historyViewHolder.onLikeClicked.invoke(history);
                return;
            default:
                Intrinsics.checkNotNullParameter(historyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                historyViewHolder.onDeleteClicked.invoke(history);
                return;
        }
    }
}
