/*
 * Answers whether the repository holds a timer with the params' id. It runs as a suspend block:
 * create and invoke build a fresh copy for each run and start it with Unit. The answer comes back
 * boxed in a Result.
 */
package app.timer.actions;

import app.favorites.TimerRepositoryImpl;
import async.Continuation;
import continuation.SuspendLambda;
import coroutine.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import repository.TimerRepository;
import runtime.Result;
import runtime.Unit;
import scope.CoroutineScope;
import util.ResultUtils;

public final class IsTimerRunningSuspend extends SuspendLambda implements Function2 {
    public final TimerIdParamsCopy $params;
    public final TimerUseCase this$0;

    public IsTimerRunningSuspend(TimerUseCase $repository, TimerIdParamsCopy $params, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $repository;
        this.$params = $params;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new IsTimerRunningSuspend(this.this$0, this.$params, $completion);
    }

    @Override
    public final Object invoke(Object $this$suspendRunCatching, Object continuation) {
        // Each call makes a new instance bound to the same owner and params, so an instance is not
        // reused across runs. The scope argument itself is not kept.
        return ((IsTimerRunningSuspend) create((CoroutineScope) $this$suspendRunCatching, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TimerRepository timerRepository;
        int i;
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        timerRepository = this.this$0.timers;
        i = this.$params.id;
        // hasTimer is called directly with no suspension point, so this block finishes in a single
        // step.
        Boolean running = ((TimerRepositoryImpl) timerRepository).hasTimer(i);
        return new Result(running);
    }
}
