package app.timer.actions;

import app.favorites.ModeCollector;
import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;
import flows.MappedFlow;
import domain.TimerRepository;
import j6.b_2;

/**
 * Exposes the timer list as a flow. The constructor assumes the repository is a
 * TimerRepositoryImpl backed by TimersLocalDataSource.
 */
public final class TimerFlowUseCase extends b_2
{
    public final TimerRepository timerRepository;

    public TimerFlowUseCase(final TimerRepository timerRepository) {
        lg.a_2.n(timerRepository, "timerRepository");
        super();
        this.timerRepository = timerRepository;
    }

    public final ah.g_2 observeTimers() {
        // These casts throw ClassCastException if any other TimerRepository implementation is
        // injected.
        final ModeCollector modeCollector = new ModeCollector(((TimersLocalDataSource)((TimerRepositoryImpl)this.timerRepository).timersDataSource).timersFlow, (TimerRepositoryImpl)this.timerRepository, 1);
        return new MappedFlow(modeCollector, 7);
    }
}
