package app.failure

/** The entered duration is zero or cannot be read. */
class IllegalArgumentFailure : Exception()
