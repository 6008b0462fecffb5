/*
 * Forwards a click on an illustration row to the holder's onRootClicked callback, with the
 * position captured at bind time. Click type 0 and every other value take the same path, and a
 * null callback makes the click do nothing.
 */
package app.explore2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class IllustrationClickListener implements View.OnClickListener {

    public final int position;
    public final IllustrationViewHolder holder;
    public final int clickType;

    public IllustrationClickListener(final IllustrationViewHolder holder, int position, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Function1<Integer, Unit> onRootClicked = holder.onRootClicked;
                // The callback can be null because the adapter passes its onItemClick field into
                // the holder even when that field is unset.
                if (onRootClicked != null) {
                    onRootClicked.invoke(position);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                onRootClicked = holder.onRootClicked;
                if (onRootClicked != null) {
                    onRootClicked.invoke(position);
                }
                break;
        }
    }
}
