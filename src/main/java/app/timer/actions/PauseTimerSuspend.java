/*
 * Pauses the stored timer with the params' id through the repository's local data source, then
 * launches a block on that data source. On success it returns Unit in a Result. A StorageException
 * is logged and turned into a failure Result instead of escaping.
 */
package app.timer.actions;

import app.favorites.TimerRepositoryImpl;
import app.storage.PauseTimerBlock;
import app.storage.TimersLocalDataSource;
import async.Continuation;
import async.CoroutineLaunchers;
import continuation.SuspendLambda;
import coroutine.CoroutineSingletons;
import errors.StorageException;
import kotlin.jvm.functions.Function2;
import repository.TimerRepository;
import runtime.Result;
import runtime.Unit;
import scope.CoroutineScope;
import util.ResultUtils;

public final class PauseTimerSuspend extends SuspendLambda implements Function2 {
    public final TimerUseCase this$0;
    public final TimerIdParams2 $params;

    public PauseTimerSuspend(TimerUseCase $repository, TimerIdParams2 $params, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $repository;
        this.$params = $params;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PauseTimerSuspend(this.this$0, this.$params, $completion);
    }

    @Override
    public final Object invoke(Object $this$suspendRunCatching, Object continuation) {
        // Builds a fresh instance for each run, bound to the same owner and params, and starts it
        // with Unit.
        return ((PauseTimerSuspend) create((CoroutineScope) $this$suspendRunCatching, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TimerRepository timerRepository;
        int i;
        Object object;
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        timerRepository = this.this$0.timers;
        i = this.$params.id;
        TimerRepositoryImpl repositoryImpl = (TimerRepositoryImpl) timerRepository;
        try {
            // never runs; only declares the exception handled below
            if (false) {
                throw (StorageException) null;
            }
            // The timer for id i is fetched and paused before the block is launched on the same
            // data source.
            TimersLocalDataSource dataSource = (TimersLocalDataSource) repositoryImpl.localDataSource;
            dataSource.getTimer(i).pause();
            CoroutineLaunchers.launch(dataSource, null, null, new PauseTimerBlock(dataSource, null), 3);
            object = Unit.INSTANCE;
        } catch (StorageException it) {
            com.bumptech.glide.d_2.q("TimerRepositoryImpl", it);
            // The failure takes the place of Unit, so callers get a failed Result wrapping the
            // same exception rather than a throw.
            object = ResultUtils.createFailure(it);
        }
        return new Result(object);
    }
}
