package sync

/**
 * Id of the favourite to load.
 */
data class LoadFavoriteParams(val id: Int)
