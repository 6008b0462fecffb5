/*
 * A RecyclerView that keeps one data observer registered on whichever adapter is current. It also
 * holds a listener that receives the adapter's item count. setAdapter moves the observer from the
 * old adapter to the new one. notifyDataChanged passes the count to the listener only when both an
 * adapter and a listener are set.
 */
package com.elriro.stopwatch.core.common.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class RecyclerViewEmptyView extends RecyclerView {
    public final DataObserver dataObserver;
    public Function1 onDataChangedListener;

    public RecyclerViewEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single observer instance is kept for the view's lifetime, so unregistering from an old
        // adapter removes the same object that was registered on it.
        this.dataObserver = new DataObserver(1, this);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    /**
     * Does nothing if the adapter or the listener is missing, so setting a listener before an
     * adapter is harmless.
     */
    public static final void notifyDataChanged(RecyclerViewEmptyView view) {
        if (view.getAdapter() != null) {
            Function1 listener = view.onDataChangedListener;
            if (listener != null) {
                Adapter adapter = view.getAdapter();
                listener.invoke(adapter != null ? adapter.getItemCount() : 0);
            }
        }
    }

    public final Function1 getOnDataChangedListener() { return this.onDataChangedListener; }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter currentAdapter = getAdapter();
        DataObserver observer = this.dataObserver;
        // Detaching from the old adapter first stops it from reporting changes into this view
        // after it has been replaced.
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        // Passing a null adapter leaves the observer unregistered everywhere.
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
    }
    public final void setOnDataChangedListener(Function1 onDataChangedListener) { this.onDataChangedListener = onDataChangedListener; }
}
