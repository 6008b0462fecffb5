package app.entity

/** A sound shipped with the app: [source] is the name of its raw resource. */
data class AppSoundEntity(
    val id: String,
    val title: String,
    val source: String
)
