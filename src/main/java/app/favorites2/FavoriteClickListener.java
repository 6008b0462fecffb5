/*
 * Forwards a click on a favorite row to one of the holder's three callbacks, passing the favorite
 * captured at bind time. The click type picks the target: 0 is like, 1 is more, and any other
 * value goes to the root callback.
 */
package app.favorites2;

import android.view.View;

import com.elriro.stopwatch.core.model.FavoriteItem;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {

    public final FavoriteViewHolder holder;
    public final FavoriteItem favorite;

    public final int clickType;

    public FavoriteClickListener(
            @NotNull FavoriteViewHolder holder,
            @NotNull FavoriteItem item,
            int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.favorite = item;
    }

    @Override
    public void onClick(final View v) {
        // The favorite is fixed at bind time, so a click reports the item the row showed when it
        // was last bound.
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$favorite");
                holder.onLikeClicked.invoke(favorite);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$favorite");
                holder.onMoreClicked.invoke(favorite);
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$favorite");
                holder.onRootClicked.invoke(favorite);
                break;
        }
    }
}
