/*
 * One click listener for two actions on a ZalsaTixViewHolder's item. Kind 0 hands the stored model
 * to the holder's onItemClicked, and any other kind hands it to onDeleteItem; both are cast to
 * Function1.
 */
package app.ui.timers;

import android.view.View;

import com.elriro.stopwatch.core.model.ZalsaTixItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZalsaTixClickListener implements View.OnClickListener {
    public final int kind;
    public final ZalsaTixViewHolder adapter;
    public final ZalsaTixItem model;

    public ZalsaTixClickListener(ZalsaTixViewHolder zalsaTixViewHolder, ZalsaTixItem zalsaTixItem, int i) {
        this.kind = i;
        this.adapter = zalsaTixViewHolder;
        this.model = zalsaTixItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZalsaTixViewHolder zalsaTixViewHolder = this.adapter;
                ZalsaTixItem zalsaTixItem = this.model;
                // The null checks run at click time, not at construction, so a null holder or item
                // fails only when the view is tapped.
                Intrinsics.checkNotNullParameter(zalsaTixViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(zalsaTixItem, "$model");
                ((Function1) zalsaTixViewHolder.onItemClicked).invoke(zalsaTixItem);
                break;
            // Only a holder whose onDeleteItem is a Function1, as the kind-0 ZalsaTixViewHolder
            // constructor supplies, gets past the cast below.
            default:
                ZalsaTixViewHolder zalsaTixViewHolder2 = this.adapter;
                ZalsaTixItem zalsaTixItem2 = this.model;
                Intrinsics.checkNotNullParameter(zalsaTixViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(zalsaTixItem2, "$model");
                ((Function1) zalsaTixViewHolder2.onDeleteItem).invoke(zalsaTixItem2);
                break;
        }
    }
}
