package favoritedialog;

/**
 * Injector of the remove-favourite dialog: the fragment component implements it; the dialog has no
 * members to inject.
 */
public interface RemoveFavoriteEntryPoint {
}
