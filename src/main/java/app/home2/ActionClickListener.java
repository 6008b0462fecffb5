/*
 * Routes a click on a timer row to one of two no-argument callbacks on its ZalsaTixViewHolder. The
 * index fixed at construction picks the callback: 0 runs onItemClicked and any other value runs
 * onDeleteItem.
 */
package app.home2;

import android.view.View;

import app.ui.timers.ZalsaTixViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final ZalsaTixViewHolder owner;

    public ActionClickListener(ZalsaTixViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        int action = index;
        ZalsaTixViewHolder holder = this.owner;
        // Only index 0 opens the item. Every other value, negative included, falls to the delete
        // callback. A null owner fails the Kotlin null check with an exception before any callback
        // runs.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((Function0) holder.onItemClicked).invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((Function0) holder.onDeleteItem).invoke();
                break;
        }
    }
}
