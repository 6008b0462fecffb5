/*
 * Holds the one shared ActionFactory whose mode FavoriteClickListener reads when opening the
 * add-favorite dialog.
 */
package favorites;

import directions.ActionFactory;

public abstract class FavoriteDefaults {
    public static final ActionFactory defaultSort = new ActionFactory(7, 0);
}
