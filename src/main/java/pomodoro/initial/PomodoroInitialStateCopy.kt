@file:JvmName("PomodoroInitialStateCopy")

package pomodoro.initial

import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime

/**
 * The set-up state with the named values replaced, for the Kotlin text watchers (the Java state
 * class has only its static masked copy).
 */
fun PomodoroInitialState.copy(
    focusDuration: PomodoroTime = this.focusDuration,
    shortBreakDuration: PomodoroTime = this.shortBreakDuration,
    longBreakDuration: PomodoroTime = this.longBreakDuration,
    longBreakAfter: PomodoroAmount = this.longBreakAfter
): PomodoroInitialState =
    PomodoroInitialState(focusDuration, shortBreakDuration, longBreakDuration, longBreakAfter)
