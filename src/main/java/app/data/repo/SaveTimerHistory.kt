/*
 * Moves a timer into history. It resets the timer through the repository and, when a timer comes
 * back, records that timer's fields along with the elapsed time in the history repository.
 */
package app.data.repo

import app.favorites.TimerRepositoryImpl

class SaveTimerHistory(
    private val useCase: TimerHistoryUseCase,
    private val timeElapsed: ElapsedParams
) {
    suspend fun run(): Result<Unit> {
        val repo = useCase.timerRepository as TimerRepositoryImpl
        val historyRepo = useCase.historyRepository
        // A failed or empty reset skips the history write, yet run still returns success.
        val timer = repo.resetTimer(3).getOrNull()
        timer?.let {
            historyRepo.addHistory(
                it.title,
                it.durationMillis,
                it.scheduleAt,
                it.state.name,
                it.timerType.name,
                timeElapsed.timePassed,
                it.lastCalculationTimestamp,
                0,
                it.createdAt
            )
        }
        return Result.success(Unit)
    }
}
