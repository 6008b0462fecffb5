/*
 * DiffUtil item callback for HistoryAdapter: rows count as the same item when their getId values
 * are equal, and as unchanged when the items are equal by equals, with a single shared INSTANCE.
 */
package ui.history;

import androidx.recyclerview.widget.DiffUtil;

import com.elriro.stopwatch.core.model.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback {
    public static final HistoryDiffCallback INSTANCE = new HistoryDiffCallback();

    public HistoryDiffCallback() {
        super();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((HistoryItem) oldItem, (HistoryItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((HistoryItem) oldItem).getId() == ((HistoryItem) newItem).getId();
    }
}
