/*
 * Adapter observer that sends every change callback, whatever its positions or counts, to one
 * static refresh on RecyclerViewEmptyView. kind is stored but no callback reads it. The positions
 * and counts passed to each callback are dropped, so the view re-reads its adapter on every
 * change.
 */
package com.elriro.stopwatch.core.common.android.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's adapter for RecyclerViewEmptyView (built as `new DataObserver(1, view)`): every
 * change of the adapter's items hands the view's listener the new item count.
 */
public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final RecyclerViewEmptyView view;

    public DataObserver(int kind, RecyclerViewEmptyView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onChanged() {
        // Covers notifyDataSetChanged, where no range is known.
        RecyclerViewEmptyView.notifyDataChanged(view);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // The payload overload of onItemRangeChanged in RecyclerView calls this one by default, so
        // changes with a payload refresh too.
        RecyclerViewEmptyView.notifyDataChanged(view);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerViewEmptyView.notifyDataChanged(view);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        RecyclerViewEmptyView.notifyDataChanged(view);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move leaves the item count unchanged, yet the view is still refreshed.
        RecyclerViewEmptyView.notifyDataChanged(view);
    }
}
