/*
 * Saves the id to the expired repository as TimerIdParams, then calls removeTimer on preferences
 * with IdStartParams built from the id and false.
 */
package app.timers.expired

import app.timer.actions.IdStartParams
import app.timer.actions.TimerIdParams

class ReorderTimersAction(
    private val viewModel: ExpiredTimersViewModel,
    private val id: Int
) {

    suspend operator fun invoke() {
        viewModel.expiredRepository.saveTimer(
            TimerIdParams(id)
        )
        viewModel.preferences.removeTimer(
            IdStartParams(
                id,
                false
            )
        )
    }
}
