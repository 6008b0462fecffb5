/*
 * A three-argument suspend function that takes a flow collector, a throwable and a continuation.
 * Each invoke builds a fresh instance and runs its body at once; the body sets the shared static
 * TimersLocalDataSource.pollIntervalMillis to 500 and returns Unit. ShortDelayCoroutine writes 20
 * to the same field, so whichever runs last decides the value.
 */
package app.storage;

import app.flow.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class LongDelayCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public LongDelayCoroutine(int n, Continuation c) {
        super(n, c);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        TimersLocalDataSource.pollIntervalMillis = 500L;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        FlowCollector flowCollector = (FlowCollector) o;
        Throwable th = (Throwable) o2;
        Continuation c = (Continuation) o3;
        LongDelayCoroutine longDelayCoroutine = new LongDelayCoroutine(3, c);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is not needed and invoke returns Unit itself.
        longDelayCoroutine.invokeSuspend(unit);
        return unit;
    }
}
