/*
 * run asks the view model's alarm store to play the ringtone, passing null as its only argument.
 */
package app.timers.expired

/**
 * Runs on each timer list the dialog receives: keeps the alarm sound playing while it is open.
 */
class ExpiredTimersUpdateJob(private val viewModel: ExpiredTimersViewModel) {
    suspend fun run() {
        viewModel.alarmStore.playRingtone(null)
    }
}
