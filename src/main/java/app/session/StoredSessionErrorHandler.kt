package app.session

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import app.errors.NotFoundException
import app.timer.coroutines2.TimerViewModel
import timerstate.IdleState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler shared by two flows. Without a view model it logs the failed read of the
 * stored session data and emits empty preferences instead; with one it resets the timer
 * state when the error is a [NotFoundException].
 */
class StoredSessionErrorHandler(
    val timerViewModel: TimerViewModel?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) =
        handleError(collector, cause)

    suspend fun handleError(
        collector: FlowCollector<Any?>,
        cause: Throwable?
    ) {
        if (timerViewModel == null) {
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
            // With no view model, downstream receives preferences that hold no session id instead
            // of the error.
            collector.emit(emptyPreferences())
        } else {
            // In this branch any other cause is neither logged nor emitted, and nothing is sent
            // downstream.
            if (cause is NotFoundException) {
                timerViewModel.timerStateHolder.value = IdleState.INITIAL
            }
        }
    }
}
