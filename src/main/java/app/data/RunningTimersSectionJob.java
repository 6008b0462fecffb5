/*
 * Coroutine body that fills the running-timers section of the home items. It asks the owner's
 * timer repository for all timers and appends a running-timers header to the shared list. The
 * header is followed by a placeholder when no timers come back, or by one item holding the whole
 * list. It never suspends, so the header and its follower are appended back to back, header first.
 */
package app.data;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.collections.CollectionsKt;

import com.elriro.stopwatch.core.model.HeaderItem;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.functions.Function2;

import app.favorites.TimerRepositoryImpl;

public final class RunningTimersSectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeItemsProvider owner;
    public final List items;

    public RunningTimersSectionJob(HomeItemsProvider aOwner, List aItems, Continuation aCompletion) {
        super(2, aCompletion);
        this.owner = aOwner;
        this.items = aItems;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunningTimersSectionJob(this.owner, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunningTimersSectionJob job = (RunningTimersSectionJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The cast ties this job to TimerRepositoryImpl; any other repository type in the owner
        // throws ClassCastException.
        Object timers = ((TimerRepositoryImpl) this.owner.timerRepository).getAllTimers();
        List emptyList = CollectionsKt.emptyList();
        // A failed lookup is shown as no running timers.
        List runningTimers = (List) (timers instanceof Result.Failure ? emptyList : timers);
        HomeItem.Header header = new HomeItem.Header(HeaderItem.RUNNING_TIMERS);
        this.items.add(header);
        // A successful but empty result takes the same path as a failure, and both end in
        // NoRunningTimers.
        if (runningTimers.isEmpty()) {
            this.items.add(HomeItem.NoRunningTimers.INSTANCE);
        } else {
            // Every timer returned is passed on as one list; nothing is filtered here.
            this.items.add(new HomeItem.RunningTimers(runningTimers));
        }
        return Unit.INSTANCE;
    }
}
