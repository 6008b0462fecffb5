/*
 * Keeps a running stopwatch's mutable state and derives display values from it: whole countdown
 * seconds from delay, a Time from elapsed milliseconds, and a paused flag.
 */
package com.elriro.stopwatch.core.model

import com.elriro.stopwatch.core.model.extensions.millisecondsToTime
import com.elriro.stopwatch.core.model.timer.TimerState
import kotlin.math.ceil

data class RunningStopwatchItem(
    val id: Int,
    var title: String?,
    var state: TimerState,
    var timePassedMilli: Long,
    var delay: Long,
    val createdAt: Long
) {
    /**
     * Rounds up to whole seconds, so a delay of 1500 gives 2 and 0 gives 0.
     */
    val countdownDuration: Int
        get() = ceil(delay / 1000f).toInt()
    val currentTime: Time
        get() = timePassedMilli.millisecondsToTime()

    val paused: Boolean
        get() = state == TimerState.Paused
}
