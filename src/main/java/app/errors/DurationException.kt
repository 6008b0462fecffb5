package app.errors

/**
 * The quick-timer duration could not be stored (it is already there).
 */
class DurationException : Exception()
