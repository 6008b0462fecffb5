package ui.history;

import recycler.ItemCallback;

import com.elriro.stopwatch.core.model.HistoryItem;

import intrinsics.Intrinsics;

/**
 * Stateless, so the single INSTANCE is shared by every adapter.
 */
public final class HistoryDiffCallback extends ItemCallback {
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
