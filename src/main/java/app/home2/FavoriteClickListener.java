/*
 * Dispatches a click on a favorite card to one of FavoriteViewHolder's three one-argument
 * callbacks, passing the FavoriteItem taken from the bound model. FavoriteViewHolder.bind makes
 * one instance per clickable view, with index 0, 1 or 2. The index then decides which callback
 * receives the favorite.
 */
package app.home2;

import android.view.View;

import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int index;
    public final FavoriteViewHolder holder;
    /**
     * This is the model captured when bind created this listener, so a click reports that
     * favorite. Each later bind installs fresh listeners.
     */
    public final HomeItem model;

    public FavoriteClickListener(FavoriteViewHolder holder, HomeItem model, int index) {
        this.index = index;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(android.view.View view) {
        int action = index;
        HomeItem item = this.model;
        FavoriteViewHolder owner = this.holder;
        // Index 0 goes to onLikeClicked and 1 goes to onMoreClicked. Any other value, such as 2
        // from the card root, goes to onRootClicked.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                // The cast assumes the model is a HomeItem.Favorites. Any other subtype throws
                // ClassCastException here, at click time rather than when the listener is built.
                FavoriteItem likedFavourite = ((HomeItem.Favorites) item).getFavourite();
                owner.onLikeClicked.invoke(likedFavourite);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                FavoriteItem moreFavourite = ((HomeItem.Favorites) item).getFavourite();
                owner.onMoreClicked.invoke(moreFavourite);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                FavoriteItem favourite = ((HomeItem.Favorites) item).getFavourite();
                owner.onRootClicked.invoke(favourite);
                break;
        }
    }
}
