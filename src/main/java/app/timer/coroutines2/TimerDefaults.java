/*
 * Holds one shared FavoriteNavigation, built once from the values 17 and 0.
 */
package app.timer.coroutines2;

import app.favorites.FavoriteNavigation;

public abstract class TimerDefaults {

    public static final FavoriteNavigation DEFAULT_SPEC = new FavoriteNavigation(17, 0);

}
