package app.timers.expired

class StopTimersAction(
    private val viewModel: ExpiredTimersViewModel
) {

    suspend operator fun invoke() {
        with(viewModel.dataLoader) {
            // The ringtone is stopped only when processFinishedTimers returns false.
            if (!timerNotifier.processFinishedTimers()) {
                ringtoneController.stop()
            }
        }
    }
}
