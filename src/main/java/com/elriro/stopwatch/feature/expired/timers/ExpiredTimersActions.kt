/*
 * stopTimers and clearTimers suspend and run inside NonCancellable, so cancelling the calling
 * coroutine does not interrupt them part way; the caller still waits for them to end. dismissTimer
 * does not suspend: it launches on viewModelScope and returns at once.
 */
package com.elriro.stopwatch.feature.expired.timers

import androidx.lifecycle.viewModelScope
import app.timers.expired.ClearTimersAction
import app.timers.expired.ExpiredTimersViewModel
import app.timers.expired.ReorderTimersAction
import app.timers.expired.StopTimersAction
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The expired-timers view model's actions under the names the dialog calls; each runs the action
 * class of app.timers.expired that holds its body.
 */

/*
 * The dialog launches these on the view model's scope as its view goes, and that scope ends with
 * the dismissed dialog: they run to the end regardless, as the dialog means them to.
 */

/** Stops the alarm sound once no finished timer's notification is left. */
suspend fun ExpiredTimersViewModel.stopTimers() = withContext(NonCancellable) { StopTimersAction(this@stopTimers)() }

/** Archives the finished timers (history entries) and resets them. */
suspend fun ExpiredTimersViewModel.clearTimers() = withContext(NonCancellable) { ClearTimersAction(this@clearTimers)() }

/** A row's restart: the finished timer starts again (as the merged callback's kind 3 does). */
fun ExpiredTimersViewModel.dismissTimer(timer: Any?) {
    // The cast runs inside the launched coroutine, so a null or non-RunningTimerItem argument
    // fails there, not at the call. Only the item's id reaches ReorderTimersAction.
    viewModelScope.launch { ReorderTimersAction(this@dismissTimer, (timer as RunningTimerItem).id)() }
}
