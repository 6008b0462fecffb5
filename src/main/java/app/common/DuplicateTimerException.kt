/*
 * An exception that carries a numeric code alongside its message, for callers to branch on.
 */
package app.common

class DuplicateTimerException(message: String, val code: Int) : Exception(message)
