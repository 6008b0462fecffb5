package com.elriro.stopwatch.core.common.android.adapter.zalsaTix;

import app.picker.TaskRunnable;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import c2.RecyclerState;
import c2.ViewRecycler;

import com.elriro.stopwatch.R;

public final class ZalsaTixLayoutManager extends LinearLayoutManager {
    public final int spanCount = 6;
    public ZalsaTixLayoutManager(Context context) {
        super(1);
        i1(0);
    }

    @Override
    public final void g0(ViewRecycler recycler, RecyclerState state) {
        super.g0(recycler, state);
        // Each card gets one sixth of n by integer division; for example 600 gives 100, and any
        // remainder below 6 is dropped.
        int single = n / spanCount;
        int count = v();
        for (int i = 0; i < count; i++) {
            View view = u(i);
            View card = view != null ? view.findViewById(R.id.card_view_quick_timer) : null;
            // Children without a quick-timer card are left unchanged.
            if (card == null) continue;
            // Resize each card once it has been laid out
            card.post(new TaskRunnable(card, single, this, 3));
        }
    }
}
