/*
 * Keeps the resumed result and a label, and on resume re-enters TimerStateHandler.handle with
 * itself as the continuation.
 */
package app.timer.coroutines2;

import state.TimerStateHandler;

// Continuation for TimerStateHandler.handle
public final class DelegateSuspendContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final TimerStateHandler delegate;

    public DelegateSuspendContinuation(TimerStateHandler delegate, eg.e_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so 1 becomes -2147483647, then calls
        // handle with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return delegate.handle(null, this);
    }
}
