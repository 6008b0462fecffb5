/*
 * Click listener that holds a listener id and two captured objects. Every id takes the same
 * branch, which expects a ColorViewHolder first and a ColorItem second. That branch passes the
 * item to the holder's listener.
 */
package colorpicker;

import android.view.View;

import com.elriro.stopwatch.core.model.ColorItem;

/**
 * The colour card's click listener, split from app.ui2.ClickDispatcher with the same listener id
 * (3): the card reports its colour to the holder's listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int listenerId;
    public final Object firstCapture;
    public final Object secondCapture;

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            default:
                ColorViewHolder colorHolder = (ColorViewHolder) this.firstCapture;
                ColorItem colorItem = (ColorItem) this.secondCapture;
                int colorViewType = ColorViewHolder.viewType;
                // A null capture throws here, before the listener runs; a capture of the wrong
                // type has already thrown ClassCastException at the casts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorItem, "$model");
                // The listener gets the item captured at construction, not one looked up at click
                // time, so a holder that is bound again needs a new dispatcher.
                colorHolder.listener.invoke(colorItem);
                return;
        }
    }

    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
