/*
 * The declaration order fixes the ordinals 0, 1 and 2 that the history observer switches on.
 */
package history;

/**
 * Outcome of adding a history entry to the favourites, shown once by the history screen.
 */
public enum FavoriteStatus {
    FAVORITE_ADDED,
    ERROR,
    NONE
}
