/*
 * Java wrapper that hands the fragment and the view model to collectTimerScreen when a launcher
 * invokes it.
 */
package app.timer.coroutines2;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the timer screen, built as `new TimerLifecycleCollector(fragment, viewModel,
 * null)`: shows the view model's state while the view is started
 * (TimerScreenJobsKt.collectTimerScreen).
 */
public final class TimerLifecycleCollector implements Function2<Object, Object, Object> {
    public final TimerFragment fragment;
    public final TimerViewModel viewModel;

    /**
     * Both references are held for the wrapper's lifetime; the completion argument is not stored.
     */
    public TimerLifecycleCollector(TimerFragment fragment, TimerViewModel viewModel, Continuation completion) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The call stays suspended while the view's lifecycle lasts, so this block completes only
        // when the view is destroyed or the job is cancelled.
        return TimerScreenJobsKt.collectTimerScreen(fragment, viewModel, (Continuation) continuation);
    }
}
