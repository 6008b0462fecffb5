/*
 * Shared diff rules for the favorites list: two Favorite entries are the same item when their
 * favorite ids match, any other pairing falls back to equals, and contents match only when the
 * entries are equal.
 */
package app.favorites2;

import com.elriro.stopwatch.core.model.Favorites;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesDiffCallback extends DiffUtil.ItemCallback {

    public static final FavoritesDiffCallback INSTANCE = new FavoritesDiffCallback();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        return Intrinsics.areEqual((Favorites) oldItem, (Favorites) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        oldItem = (Favorites) oldItem;
        newItem = (Favorites) newItem;
        // So a NoFavorites entry matches another entry only through its equals.
        return (oldItem instanceof Favorites.Favorite && newItem instanceof Favorites.Favorite) ? ((Favorites.Favorite) oldItem).getFavourite().getId() == ((Favorites.Favorite) newItem).getFavourite().getId() : Intrinsics.areEqual(oldItem, newItem);
    }
}
