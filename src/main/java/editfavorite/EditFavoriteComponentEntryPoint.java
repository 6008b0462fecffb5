package editfavorite;

/**
 * Entry point that the edit-favourite screen's component is cast to on attach; the screen has no
 * members to inject.
 */
public interface EditFavoriteComponentEntryPoint {
}
