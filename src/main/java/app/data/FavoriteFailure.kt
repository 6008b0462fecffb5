package app.data

/** The favourite could not be added or removed. */
class FavoriteFailure : Exception()
