package app.entity

/** A sound of the device: [source] is its content uri. */
data class DeviceSoundEntity(
    val id: String,
    val title: String,
    val source: String
)
