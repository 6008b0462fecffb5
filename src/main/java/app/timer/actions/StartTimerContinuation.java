/*
 * Holds the resume state for FavoritesUseCase.getFavoriteTimer. Each resume stores the delivered
 * value and calls that method again with this same object as its continuation.
 */
package app.timer.actions;

import async.Continuation;
import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import runtime.Result;

public final class StartTimerContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final FavoritesUseCase this$0;

    public StartTimerContinuation(FavoritesUseCase $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the object as resuming by raising the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.getFavoriteTimer(null, this);
        // A suspended marker is passed back unchanged; any other value is wrapped in a Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result(object);
    }
}
