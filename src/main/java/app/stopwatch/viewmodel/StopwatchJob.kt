package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine block of the stopwatch screen that Java builds as `new XJob(viewModel, null)` and
 * hands to a launch: invoke(scope, continuation) runs [run] on that continuation.
 */
abstract class StopwatchJob : Function2<Any?, Any?, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The finish button (ButtonClickListener 6), in the view model's scope: the finish is logged. */
class FinishTimerJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : StopwatchJob() {
    override suspend fun run() = viewModel.logTimerFinished()
}

/**
 * The finish button, in the screen's scope: with a goal, the finish sheet opens with the goal and
 * the stopwatch's time; then the stopwatch is reset into the history (saveLapTimeCoroutine).
 */
class ShowFinishDialogJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : StopwatchJob() {
    override suspend fun run() = viewModel.saveLapTimeCoroutine()
}

/** The reset button's second job: the laps, stored and cached, are dropped. */
class ClearLapsJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : StopwatchJob() {
    override suspend fun run() {
        (viewModel.countdownDialogUseCase.watchRepository as app.favorites.StopwatchRepositoryImpl).lapsDataSource.clearLaps()
    }
}

/** Shows the stopwatch's state and time while the screen is started (StopwatchLaunchContinuation). */
class TimeObserverJob(private val fragment: StopwatchFragment, private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : StopwatchJob() {
    override suspend fun run() = StopwatchStateCollectJob(viewModel, fragment)()
}

/** Shows the laps while the screen is started (StopwatchLaunchContinuation). */
class StateObserverJob(private val fragment: StopwatchFragment, private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : StopwatchJob() {
    override suspend fun run() = StopwatchLapCollectJob(viewModel, fragment)()
}

/** The goal's collector (CreateFirstTimerCoroutine): StopwatchStateCollector's goal mode. */
internal fun firstTimerCollector(fragment: StopwatchFragment, mode: Int) = StopwatchStateCollector(fragment, mode)
