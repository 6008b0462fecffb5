/*
 * Coroutine body that resets one timer, identified by timerId, through the service's timer data
 * source and completes without suspending.
 */
package app.timer.coroutines;

import com.elriro.stopwatch.core.timer.TimerService;

import kotlin.jvm.functions.Function1;

import app.storage.TimersLocalDataSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetTimerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TimerService service;
    public final int timerId;

    public ResetTimerCoroutine(TimerService timerService, int i, Continuation continuation) {
        super(1, continuation);
        this.service = timerService;
        this.timerId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A fresh instance is created for each continuation, capturing the same service and id,
        // and its body runs immediately with Unit.
        return new ResetTimerCoroutine(this.service, this.timerId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so resetTimer is reached only on success.
        ResultKt.throwOnFailure(obj);
        ((TimersLocalDataSource) this.service.getTimersDataSource()).resetTimer(this.timerId);
        return Unit.INSTANCE;
    }
}
