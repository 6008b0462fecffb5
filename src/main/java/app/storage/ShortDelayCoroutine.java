/*
 * A two-argument suspend function that takes a flow collector and a continuation. invoke gets a
 * fresh instance through create and runs its body at once; the body sets the shared static
 * TimersLocalDataSource.pollIntervalMillis to 20 and returns Unit. LongDelayCoroutine writes 500
 * to the same field, so the last one to run wins.
 */
package app.storage;

import app.flow.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShortDelayCoroutine(int n, Continuation c) {
        super(n, c);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        TimersLocalDataSource.pollIntervalMillis = 20L;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        // The collector argument is not kept; every instance is built from the continuation alone.
        return new ShortDelayCoroutine(2, c);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        FlowCollector flowCollector = (FlowCollector) o;
        Continuation c = (Continuation) o2;
        ShortDelayCoroutine shortDelayCoroutine = (ShortDelayCoroutine) this.create((Object) flowCollector, c);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke ignores its result and returns Unit.
        shortDelayCoroutine.invokeSuspend(unit);
        return unit;
    }
}
