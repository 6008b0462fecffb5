package app.engine

/**
 * The quick timer to remove, by its duration in milliseconds.
 */
data class TimerKeyRequest(val timerKey: Long)
