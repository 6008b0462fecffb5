package app.data;

import java.util.List;

import com.elriro.stopwatch.core.model.HeaderItem;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.functions.Function2;

import app.favorites.TimerRepositoryImpl;

/**
 * Coroutine body that appends the running-timers header, then either a placeholder or the timer
 * list, to the shared items list.
 */
public final class RunningTimersSectionJob extends gg.h_2 implements Function2 {
    public final HomeItemsProvider owner;
    public final List items;

    public RunningTimersSectionJob(HomeItemsProvider aOwner, List aItems, eg.e_2 aCompletion) {
        this.owner = aOwner;
        this.items = aItems;
        super(2, aCompletion);
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        return new RunningTimersSectionJob(this.owner, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunningTimersSectionJob job = (RunningTimersSectionJob) i((xg.y_2) scope, (eg.e_2) completion);
        ag.j_2 unit = ag.j_2.a;
        // Runs the body at once; any suspension result from l is dropped and unit is returned.
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        Object suspended = fg.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any work starts.
        pa.e_2.x0(result);
        Object timers = ((TimerRepositoryImpl) this.owner.timerRepository).getAllTimers();
        bg.o_2 emptyList = bg.o_2.o;
        // A failed lookup is shown as no running timers.
        List runningTimers = (List) (timers instanceof ag.e_2 ? emptyList : timers);
        HomeItem.Header header = new HomeItem.Header(HeaderItem.RUNNING_TIMERS);
        // The header is always added, even when there are no timers.
        this.items.add(header);
        if (runningTimers.isEmpty()) {
            this.items.add(HomeItem.NoRunningTimers.INSTANCE);
        } else {
            this.items.add(new HomeItem.RunningTimers(runningTimers));
        }
        return ag.j_2.a;
    }
}
