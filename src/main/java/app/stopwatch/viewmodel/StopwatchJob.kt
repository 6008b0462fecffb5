/*
 * Small LaunchBlock subclasses, one per job, whose execute each hands off to a single suspend call
 * on StopwatchViewModel or to a collect job built over the fragment and the view model. None keeps
 * the completion it is given. firstTimerCollector builds a StopwatchStateCollector in the given
 * mode.
 */
package app.stopwatch.viewmodel

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment
import coroutines.context.LaunchBlock
import kotlin.coroutines.Continuation

/** The finish button (ButtonClickListener 6), in the view model's scope: the finish is logged. */
class FinishTimerJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun execute() = viewModel.logTimerFinished()
}

/**
 * The finish button, in the screen's scope: with a goal, the finish sheet opens with the goal and
 * the stopwatch's time; then the stopwatch is reset into the history (saveLapTimeCoroutine).
 */
class ShowFinishDialogJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun execute() = viewModel.saveLapTimeCoroutine()
}

/** The reset button's second job: the laps, stored and cached, are dropped. */
class ClearLapsJob(private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * watchRepository is cast to StopwatchRepositoryImpl to reach its laps source; any other
     * repository class throws a ClassCastException here.
     */
    override suspend fun execute() {
        (viewModel.countdownDialogUseCase.watchRepository as app.favorites.StopwatchRepositoryImpl).lapsDataSource.clearLaps()
    }
}

/** Shows the stopwatch's state and time while the screen is started (StopwatchLaunchContinuation). */
class TimeObserverJob(private val fragment: StopwatchFragment, private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * A new StopwatchStateCollectJob is built on every execute and invoked at once, so this job
     * lasts as long as that call.
     */
    override suspend fun execute() = StopwatchStateCollectJob(viewModel, fragment)()
}

/** Shows the laps while the screen is started (StopwatchLaunchContinuation). */
class StateObserverJob(private val fragment: StopwatchFragment, private val viewModel: StopwatchViewModel, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * The same pattern as above, with the lap collect job.
     */
    override suspend fun execute() = StopwatchLapCollectJob(viewModel, fragment)()
}

/** The goal's collector (CreateFirstTimerCoroutine): StopwatchStateCollector's goal mode. */
internal fun firstTimerCollector(fragment: StopwatchFragment, mode: Int) = StopwatchStateCollector(fragment, mode)
