package app.timer

/**
 * A quick timer: only its duration.
 */
data class TimerItem(val durationMillis: Long)
