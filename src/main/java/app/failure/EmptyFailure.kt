package app.failure

/** The entered name is blank. */
class EmptyFailure : Exception()
