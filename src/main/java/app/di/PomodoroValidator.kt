/*
 * validate runs ValidatePomodoroParamsAction on the IO dispatcher and returns its
 * ValidationResponse in the caller's context. isValid is a separate range check that needs no
 * dispatcher.
 */
package app.di

import app.dispatch2.DispatchersProvider
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime
import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pomodoro3.PomodoroParams
import pomodoro3.ValidatePomodoroParamsAction

/**
 * Checks the pomodoro set-up values off the main thread; ValidatePomodoroParamsAction is its body.
 */
class PomodoroValidator(private val dispatchersProvider: DispatchersProvider) : di.Router {

    @Suppress("UNCHECKED_CAST")
    override suspend fun validate(params: PomodoroParams): ValidationResponse =
        withContext(
            dispatchersProvider.IO,
            ValidatePomodoroParamsAction(this, params, null) as suspend CoroutineScope.() -> ValidationResponse
        )

    companion object {
        /**
         * A duration is valid from 0:01 up to 99:59, the range the +/- steppers keep to.
         */
        @JvmStatic
        fun isValid(validator: PomodoroValidator, time: PomodoroTime): Boolean =
            time.hours in 0..99 && time.minutes in 0..59 && time.totalSeconds > 0
    }
}
