/*
 * Keeps a running timer's or stopwatch's state and derives display values from it. Formatted
 * strings come from the duration and elapsed milliseconds, and countdown seconds from delay.
 * Progress can be rescaled to a 0–100 range with max fixed at 100.
 */
package com.elriro.stopwatch.core.model

import com.elriro.stopwatch.core.model.extensions.millisToString
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType
import kotlin.math.ceil

data class RunningTimerItem(
    val id: Int,
    var title: String?,
    var state: TimerState,
    var millisPassed: Long,
    val durationMillis: Long,
    val delay: Long,
    var progress: Int,
    val max: Int,
    val type: TimerType,
    val isExploreItem: Boolean,
    val isNotified: Boolean,
    val isFavorite: Boolean,
    val createdAt: Long
) {
    /**
     * Computed once when the object is built; durationMillis is immutable, and copy recomputes it.
     */
    val elapsedTime = durationMillis.millisToString()
    /**
     * Rounds up, so a delay of 2001 ms gives 3.
     */
    val countdownDuration: Int
        get() = ceil(delay / 1000f).toInt()
    val currentTime: String
        get() = millisPassed.millisToString(TimeFormat.Packed)

    val paused: Boolean
        get() = state == TimerState.Paused

    val isStopwatch: Boolean
        get() = type == TimerType.Stopwatch

    /**
     * Integer division truncates, so progress 3 of max 7 gives 300 / 7 = 42; a max of 0 throws
     * ArithmeticException.
     */
    fun normalizeProgress(): RunningTimerItem {
        return copy(
            progress = (progress * 100) / max,
            max = 100
        )
    }
}
