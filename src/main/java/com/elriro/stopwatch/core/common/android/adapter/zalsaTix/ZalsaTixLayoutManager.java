/*
 * Lays out a horizontal, non-reversed list. After each layout pass, every child that holds a
 * quick-timer card hands that card, together with one sixth of the list width, to a
 * QuickTimerCardSizer. The sizer is posted on the card's own queue, so it runs after the current
 * layout pass rather than inside it.
 */
package com.elriro.stopwatch.core.common.android.adapter.zalsaTix;

import app.picker.QuickTimerCardSizer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;

public final class ZalsaTixLayoutManager extends LinearLayoutManager {
    public final int spanCount = 6;
    public ZalsaTixLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Integer division drops the remainder; for example, a width of 1000 px gives 166 px per
        // slot.
        int single = getWidth() / spanCount;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Children that are null or lack the card id are skipped rather than failing.
            View card = view != null ? view.findViewById(R.id.card_view_quick_timer) : null;
            if (card == null) continue;
            // Resize each card once it has been laid out
            card.post(new QuickTimerCardSizer(card, single));
        }
    }
}
