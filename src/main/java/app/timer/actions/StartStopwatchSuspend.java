/*
 * Starts a stopwatch through the watch repository and turns the returned stopwatch into a
 * RunningTimerItem of type Stopwatch in state Started, wrapped in a Result. If the repository
 * returns a Failure, the Result holds a TimerException instead. It runs as a suspend block, built
 * fresh for each run from the owner and the running flag.
 */
package app.timer.actions;

import app.favorites.WatchRepositoryImpl;
import async.Continuation;
import com.elriro.stopwatch.core.model.RunningStopwatchItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.model.timer.TimerType;
import continuation.SuspendLambda;
import coroutine.CoroutineSingletons;
import exceptions.TimerException;
import kotlin.jvm.functions.Function2;
import repository.WatchRepository;
import runtime.Failure;
import runtime.Result;
import runtime.Unit;
import scope.CoroutineScope;
import util.ResultUtils;

public final class StartStopwatchSuspend extends SuspendLambda implements Function2 {
    public final HistoryTimerRestorer this$0;
    /**
     * Passed straight to startStopwatch; this class reads it nowhere else.
     */
    public final boolean running;

    public StartStopwatchSuspend(HistoryTimerRestorer $repository, boolean running, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $repository;
        this.running = running;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new StartStopwatchSuspend(this.this$0, this.running, $completion);
    }

    @Override
    public final Object invoke(Object $this$suspendRunCatching, Object continuation) {
        return ((StartStopwatchSuspend) create((CoroutineScope) $this$suspendRunCatching, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        WatchRepository watchRepository;
        boolean z;
        Object object;
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        watchRepository = this.this$0.watchRepository;
        z = this.running;
        Object onSuccess = ((WatchRepositoryImpl) watchRepository).startStopwatch(z);
        // A Failure becomes null, so every repository failure leads to the same generic
        // TimerException. The original failure is not kept.
        RunningStopwatchItem it = (RunningStopwatchItem) (onSuccess instanceof Failure ? null : onSuccess);
        // The new item copies only the id, title and creation time from the stopwatch. Its
        // counters start at zero and its three flags at false.
        object = it != null
                ? new RunningTimerItem(it.getId(), it.getTitle(), TimerState.Started, 0L, 0L, 0L, 0, 0,
                TimerType.Stopwatch, false, false, false, it.getCreatedAt())
                : ResultUtils.createFailure(new TimerException("could not start a stopwatch", 1));
        return new Result(object);
    }
}
