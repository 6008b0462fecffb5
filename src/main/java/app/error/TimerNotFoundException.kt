/*
 * Subclasses DataSourceException, so catching DataSourceException also catches this.
 */
package app.error

class TimerNotFoundException(message: String) : DataSourceException(message)
