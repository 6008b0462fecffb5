/*
 * Resumption frame for TimerUseCase.startTimer. l stores the incoming result, sets the top bit of
 * label with Integer.MIN_VALUE and calls startTimer again with itself. COROUTINE_SUSPENDED is
 * passed back unchanged, and any other outcome is wrapped in a new ag.f_2.
 */
package app.timer.actions;

public final class ResumeContinuation extends gg.c_2
{
    public Object result;
    public final TimerUseCase useCase;
    public int label;

    public ResumeContinuation(final TimerUseCase timerUseCase, final eg.e_2 continuation) {
        this.useCase = timerUseCase;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object startTimer = this.useCase.startTimer(null, this);
        if (startTimer == fg.a_2.COROUTINE_SUSPENDED) {
            return startTimer;
        }
        return new ag.f_2(startTimer);
    }
}
