/*
 * Declares one suspending check that turns pomodoro parameters into a ValidationResponse.
 */
package di

import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse
import pomodoro3.PomodoroParams

/**
 * Checks the pomodoro set-up values; the set-up screen's view model calls it, and
 * app.di.PomodoroValidator is the implementation that the graph passes.
 */
interface Router {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun validate(params: PomodoroParams): ValidationResponse
}
