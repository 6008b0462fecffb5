/*
 * A suspension frame for StopwatchApplication.recordAppOpen that keeps the application and the
 * caller's continuation. On resume it stores the result and calls recordAppOpen again with itself,
 * so the method can continue from its saved point.
 */
package app.di;

import com.elriro.stopwatch.StopwatchApplication;

import coroutines.CoroutineContinuation;

import suspend.ContinuationFrame;

public final class AppSyncContinuation extends ContinuationFrame {
    public StopwatchApplication savedApplication;
    public Object result;
    /**
     * This is the resume point that recordAppOpen reads and advances. The sign bit is added on
     * resume, leaving the lower bits intact.
     */
    public int label;
    public final StopwatchApplication application;

    public AppSyncContinuation(final StopwatchApplication application, final CoroutineContinuation continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as resuming from this continuation.
        this.label |= Integer.MIN_VALUE;
        return StopwatchApplication.recordAppOpen(this.application, this);
    }
}
