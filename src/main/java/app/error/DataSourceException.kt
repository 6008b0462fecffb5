package app.error

/**
 * A failure inside a data source; the repositories turn it into a failed Result.
 */
open class DataSourceException(message: String) : Exception(message)
