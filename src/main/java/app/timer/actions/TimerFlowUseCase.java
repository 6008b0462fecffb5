/*
 * Turns the stored timers into a stream of home list rows. observeTimers wraps the local data
 * source's timerEvents and the repository in a ModeCollector. It then maps each emitted list to
 * HomeItem.NoRunningTimers when the list is empty, or to HomeItem.RunningTimers holding the list.
 */
package app.timer.actions;

import app.favorites.ModeCollector;
import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;
import app.domain.TimerRepository;
import com.elriro.stopwatch.core.model.HomeItem;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TimerFlowUseCase
{
    public final TimerRepository timerRepository;

    public TimerFlowUseCase(final TimerRepository timerRepository) {
        Intrinsics.checkNotNullParameter(timerRepository, "timerRepository");
        this.timerRepository = timerRepository;
    }

    public final Flow observeTimers() {
        // Each call builds a new collector. The casts need a TimerRepositoryImpl backed by a
        // TimersLocalDataSource, and the trailing 1 is passed to ModeCollector unchanged.
        final ModeCollector modeCollector = new ModeCollector(((TimersLocalDataSource)((TimerRepositoryImpl)this.timerRepository).timersDataSource).timerEvents, (TimerRepositoryImpl)this.timerRepository, 1);
        // Each timer list becomes the home row: the running timers, or the empty placeholder.
        return FlowKt.map(modeCollector, (Function2) (timers, cont) -> ((List) timers).isEmpty() ? HomeItem.NoRunningTimers.INSTANCE : new HomeItem.RunningTimers((List) timers));
    }
}
