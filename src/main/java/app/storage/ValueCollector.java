package app.storage;

import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

public final class ValueCollector extends SuspendLambdaBase {
    public Object result;
    public final TimerRepository source;
    public int labelBits;

    public ValueCollector(TimerRepository timerRepository, Continuation continuation) {
        super(continuation);
        source = timerRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit marks this frame as resumed before getAllTimers is re-entered.
        labelBits = labelBits | Integer.MIN_VALUE;
        return source.getAllTimers(this);
    }
}
