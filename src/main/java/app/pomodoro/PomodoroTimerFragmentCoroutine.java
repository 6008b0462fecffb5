/*
 * Wraps the timer screen's collection coroutine as a Kotlin Function2 so it can be launched;
 * invoke forwards the fragment, scope and continuation to the Kotlin suspend function.
 */
package app.pomodoro;

import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of the timer screen's state collection, built as
 * `new PomodoroTimerFragmentCoroutine(fragment, null)`: it runs the suspend function of
 * PomodoroTimerFragmentCoroutine.kt.
 */
public final class PomodoroTimerFragmentCoroutine implements Function2<Object, Object, Object> {
    public final PomodoroTimerFragment fragment;

    /**
     * completion is not stored; each invoke receives its continuation as the second argument.
     */
    public PomodoroTimerFragmentCoroutine(PomodoroTimerFragment fragment, Continuation completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A suspension marker from the call passes straight back.
        return PomodoroTimerFragmentCoroutineKt.PomodoroTimerFragmentCoroutine(fragment, (CoroutineScope) scope, (Continuation) continuation);
    }
}
