package sync

/**
 * The favourites filter: category names and timer-type names (as declared in TimerType); an empty
 * set filters nothing.
 */
data class FavoriteSets(
    val categories: Set<String>,
    val timerTypes: Set<String>
)
