package app.timers.expired

class RemoveTimersAction(
    private val viewModel: ExpiredTimersViewModel,
    private val ids: List<Int>
) {

    suspend operator fun invoke() {
        ids.forEach {
            // Each id is removed at most once
            if (!viewModel.pendingIds.contains(it)) {
                viewModel.expiredTimerRemover.remove(it)
                viewModel.pendingIds.add(it)
            }
        }
    }
}
