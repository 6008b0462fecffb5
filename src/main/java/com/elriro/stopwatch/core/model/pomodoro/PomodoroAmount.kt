/*
 * Holds an optional entered count that falls back to a default when null.
 */
package com.elriro.stopwatch.core.model.pomodoro

data class PomodoroAmount(
    val amountInput: Int?,
    val defaultAmount: Int
) {
    val amount: Int
        get() = amountInput ?: defaultAmount
}
