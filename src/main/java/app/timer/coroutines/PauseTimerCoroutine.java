/*
 * Coroutine body that pauses one timer through the service's timer data source and then hands the
 * saving of all timers to a separately launched block.
 */
package app.timer.coroutines;

import com.elriro.stopwatch.core.timer.TimerService;

import kotlin.jvm.functions.Function1;

import app.storage.TimersLocalDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PauseTimerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TimerService service;
    public final int timerId;

    public PauseTimerCoroutine(TimerService timerService, int i, Continuation continuation) {
        super(1, continuation);
        this.service = timerService;
        this.timerId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Creates a new instance for the given continuation and runs the body directly with Unit,
        // so the body executes at most once per invoke.
        return new PauseTimerCoroutine(this.service, this.timerId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimersLocalDataSource timersLocalDataSource = (TimersLocalDataSource) this.service.getTimersDataSource();
        timersLocalDataSource.getTimer(this.timerId).pause();
        // Saving goes through CoroutineLaunchers.launch, with the data source as the receiver,
        // rather than being called inline. The pause comes first so the state handed to saveTimers
        // already includes the paused timer.
        CoroutineLaunchers.launch(timersLocalDataSource, null, null, (Function2) (scope, cont) -> { timersLocalDataSource.saveTimers(); return Unit.INSTANCE; }, 3);
        return Unit.INSTANCE;
    }
}
