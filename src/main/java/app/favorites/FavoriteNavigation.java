/*
 * Carries one int id chosen by the caller, fixed at construction and only read afterwards.
 */
package app.favorites;

/**
 * Companion of a screen's navigation directions; id tells which screen's directions it stands
 * for (12 pomodoro set-up, 13 pomodoro result, 17 timer).
 */
public final class FavoriteNavigation {
    public final int id;

    public FavoriteNavigation(int id, int unused) {
        this.id = id;
    }
}
