package pomodoro2;

import app.favorites.FavoriteNavigation;

/**
 * Holds the navigation value PomodoroResultCallback reads before building its action.
 */
public abstract class PomodoroResultConstants {

    public static final FavoriteNavigation destinationId = new FavoriteNavigation(13, 0);
}
