package app.pomodoro;

/**
 * Owns the running {@link TickTimer} and the remaining time of the current round.
 */
public final class CountdownController {
    public TickTimer timer;
    public long millisLeft;
    public long roundMillis;
    public long intervalMillis;
    public final PomodoroTimerViewModel viewModel;
    // True while no countdown is running
    public boolean idle;

    public CountdownController(PomodoroTimerViewModel viewModel) {
        this.viewModel = viewModel;
        idle = true;
    }

    /**
     * Resets the round to a fixed 1 s tick. It marks idle without cancelling any running timer, so
     * callers cancel first.
     */
    public final void reset(long roundMillis) {
        this.roundMillis = roundMillis;
        intervalMillis = 1000L;
        millisLeft = roundMillis;
        idle = true;
    }

    /**
     * No-op unless idle, so repeated starts never run two timers at once.
     */
    public final void start() {
        if (idle) {
            long millisLeft = this.millisLeft;
            long intervalMillis = this.intervalMillis;
            TickTimer tickTimer = new TickTimer(this, millisLeft, intervalMillis);
            tickTimer.start();
            timer = tickTimer;
            idle = false;
        }
    }
}
