/*
 * Suspension state for TimerRepository.updateTimer: on resumption it stores the resumed value and
 * calls updateTimer again with itself.
 */
package app.explore.coroutines;

import com.elriro.stopwatch.core.model.RunningTimerItem;

import repository.TimerRepository;
import coroutines.Continuation;

import continuation.SuspendLambdaBase;

public final class TimerItemContinuation extends SuspendLambdaBase {
    public final TimerRepository repository;
    public int state;
    public Object result;
    public ah.h_2 mutex;
    public RunningTimerItem timerItem;

    public TimerItemContinuation(TimerRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        // The first argument is null on every resumption, so whatever updateTimer needs from its
        // original arguments has to come from this object's fields.
        return this.repository.updateTimer(null, this);
    }
}
