package app.storage

/**
 * The drawable name an explore illustration refers to: the last path segment of a name or URL,
 * without its extension; null when nothing is left.
 */
fun String.toResDrawable(): String? =
    substringAfterLast('/').substringBefore('.').takeIf { it.isNotBlank() }
