package app.domain

/**
 * A stored world clock as the world-clock data source gives it.
 */
data class WorldClock(
    val id: Int,
    val city: String,
    val country: String,
    val zoneId: String,
    val gmt: Float,
    val isSelected: Boolean,
    val order: Int,
)
