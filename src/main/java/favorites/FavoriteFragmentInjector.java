package favorites;

/**
 * Injector of the favourites fragment: the fragment component implements it; the fragment has no
 * members to inject.
 */
public interface FavoriteFragmentInjector {
}
