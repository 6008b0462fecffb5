package app.timer.coroutines;

import com.elriro.stopwatch.core.timer.TimerService;

import kotlin.jvm.functions.Function1;

import app.storage.TimersLocalDataSource;
import continuation.SuspendBlock;
import coroutine.SuspendState;
import coroutinesupport.SuspendContinuation;
import kotlinutils.ResultUtils;
import unitvalue.EmptyResult;

public final class ResetTimerCoroutine extends SuspendBlock implements Function1 {
    public final TimerService service;
    public final int timerId;

    public ResetTimerCoroutine(TimerService timerService, int i, SuspendContinuation continuation) {
        super(1, continuation);
        this.service = timerService;
        this.timerId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Makes a new instance for the given continuation and runs its body directly.
        return new ResetTimerCoroutine(this.service, this.timerId, (SuspendContinuation) obj).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ((TimersLocalDataSource) this.service.getTimersProvider()).resetTimer(this.timerId);
        return EmptyResult.INSTANCE;
    }
}
