/*
 * Routes a click on a timer row to one of the ZalsaTixViewHolder's two no-argument callbacks, with
 * the reverse mapping of ActionClickListener. Index 0 runs onDeleteItem and any other index runs
 * onItemClicked.
 */
package app.home2;

import android.view.View;

import app.ui.timers.ZalsaTixViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final int index;
    public final ZalsaTixViewHolder owner;

    public SecondaryActionClickListener(ZalsaTixViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        int action = index;
        ZalsaTixViewHolder holder = this.owner;
        // Only index 0 deletes. Every other value, negative included, opens the item, so the
        // default branch is the opposite of ActionClickListener's. A null owner fails the null
        // check.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((Function0) holder.onDeleteItem).invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((Function0) holder.onItemClicked).invoke();
                break;
        }
    }
}
