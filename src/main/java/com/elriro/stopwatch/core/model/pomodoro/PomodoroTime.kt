/*
 * Pairs optional hour and minute inputs with defaults, and each null input falls back on its own.
 */
package com.elriro.stopwatch.core.model.pomodoro

data class PomodoroTime(
    val hoursInput: Int?,
    val minutesInput: Int?,
    val defaultHours: Int,
    val defaultMinutes: Int
) {

    val hours: Int get() = hoursInput ?: defaultHours

    val minutes: Int get() = minutesInput ?: defaultMinutes

    /**
     * Example: 1 h 30 min gives 5400.
     */
    val totalSeconds: Int
        get() = hours * 3600 + minutes * 60
}
