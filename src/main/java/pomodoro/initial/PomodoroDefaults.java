/*
 * Keeps one shared FavoriteNavigation instance, built once from 12 and 0.
 */
package pomodoro.initial;

import app.favorites.FavoriteNavigation;

public abstract class PomodoroDefaults {
    public static final FavoriteNavigation defaultInsets = new FavoriteNavigation(12, 0);
}
