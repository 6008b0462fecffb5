package favorites;

import app.favorites.FavoriteNavigation;

public abstract class FavoriteDefaults {
    /**
     * The default sort has id 7, which FavoriteClickListener checks.
     */
    public static final FavoriteNavigation defaultSort = new FavoriteNavigation(7, 0);
}
