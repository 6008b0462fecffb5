package app.data

/** No favourite has the requested id. */
class NotFoundFailure : Exception()
