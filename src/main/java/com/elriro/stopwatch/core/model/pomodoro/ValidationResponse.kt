/*
 * Carries a validity flag for each pomodoro setting and combines them into one result.
 */
package com.elriro.stopwatch.core.model.pomodoro

data class ValidationResponse(
    val isFocusDurationValid: Boolean,
    val isShortBreakDurationValid: Boolean,
    val isLongBreakDurationValid: Boolean,
    val isLongBreakAfterValid: Boolean
) {
    /**
     * True only when all four flags are true.
     */
    val isValid: Boolean
        get() = isFocusDurationValid && isShortBreakDurationValid && isLongBreakDurationValid && isLongBreakAfterValid
}
