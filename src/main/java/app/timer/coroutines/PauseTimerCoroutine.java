package app.timer.coroutines;

import com.elriro.stopwatch.core.timer.TimerService;

import kotlin.jvm.functions.Function1;

import app.storage.TimersLocalDataSource;
import app.storage.TimersUpdateCoroutine;
import continuation.SuspendBlock;
import coroutine.SuspendState;
import coroutinesupport.CoroutineLaunchers;
import coroutinesupport.SuspendContinuation;
import kotlinutils.ResultUtils;
import unitvalue.EmptyResult;

public final class PauseTimerCoroutine extends SuspendBlock implements Function1 {
    public final TimerService service;
    public final int timerId;

    public PauseTimerCoroutine(TimerService timerService, int i, SuspendContinuation continuation) {
        super(1, continuation);
        this.service = timerService;
        this.timerId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call makes a fresh instance with the given continuation and runs it straight away.
        return new PauseTimerCoroutine(this.service, this.timerId, (SuspendContinuation) obj).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultUtils.throwOnFailure(obj);
        TimersLocalDataSource timersLocalDataSource = (TimersLocalDataSource) this.service.getTimersProvider();
        // The pause changes the in-memory timer first. Writing it to storage runs afterwards in a
        // coroutine of its own, so this block does not wait for it.
        timersLocalDataSource.getTimer(this.timerId).pause();
        // 3 is the default-mask flag, so the two null arguments take their default values.
        CoroutineLaunchers.launch(timersLocalDataSource, null, null, new TimersUpdateCoroutine(timersLocalDataSource, null), 3);
        return EmptyResult.INSTANCE;
    }
}
