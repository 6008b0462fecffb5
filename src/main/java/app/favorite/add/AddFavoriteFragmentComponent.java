package app.favorite.add;

/**
 * Entry point that the add-favourite dialog's component is cast to on attach; it injects nothing.
 */
public interface AddFavoriteFragmentComponent {
}
