/*
 * One click listener class serves two kinds of Home row, chosen by listenerId when it is built: id
 * 7 hands a header's HomeItem to its holder's onButtonClicked, and every other id hands a
 * WorldClock to its holder's onRemoveClick. firstCapture is the view holder and secondCapture the
 * item, fixed at construction, so a click reports the item the listener was built with and the
 * holder's callback decides what happens next.
 */
package app.home2;

import android.view.View;

import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.WorldClock;
import app.home2.HeaderWithEditButtonViewHolder;
import worldclock.WorldClockViewHolder;

/**
 * The Home list's click listeners, split from app.ui2.ClickDispatcher with the same listener ids:
 * 7 is a header's edit button, 8 a world clock's remove button.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int listenerId;
    public final Object firstCapture;
    public final Object secondCapture;

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 7:
                HeaderWithEditButtonViewHolder headerHolder = (HeaderWithEditButtonViewHolder) this.firstCapture;
                HomeItem homeItem = (HomeItem) this.secondCapture;
                int headerConstant = HeaderWithEditButtonViewHolder.ZERO;
                // Both captures are checked for null before the callback runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeItem, "$model");
                headerHolder.onButtonClicked.invoke(homeItem);
                return;
            // Every id other than 7 lands here, so the captures must then be a
            // WorldClockViewHolder and a WorldClock or the casts throw.
            default:
                WorldClockViewHolder worldClockHolder = (WorldClockViewHolder) this.firstCapture;
                WorldClock worldClock = (WorldClock) this.secondCapture;
                int worldClockViewType = WorldClockViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worldClockHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worldClock, "$worldClock");
                worldClockHolder.onRemoveClick.invoke(worldClock);
                return;
        }
    }

    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
