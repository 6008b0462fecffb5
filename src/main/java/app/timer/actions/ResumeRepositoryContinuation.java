/*
 * Resumption frame for TimerRemoveUseCase.removeTimer. l records the result, sets the top bit of
 * label and calls removeTimer again with itself. COROUTINE_SUSPENDED passes through unchanged; any
 * other value is wrapped in ag.f_2.
 */
package app.timer.actions;

public final class ResumeRepositoryContinuation extends gg.c_2
{
    public Object result;
    public final TimerRemoveUseCase useCase;
    public int label;

    public ResumeRepositoryContinuation(final TimerRemoveUseCase timerRemoveUseCase, final eg.e_2 continuation) {
        this.useCase = timerRemoveUseCase;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object removeTimer = this.useCase.removeTimer(null, this);
        if (removeTimer == fg.a_2.COROUTINE_SUSPENDED) {
            return removeTimer;
        }
        return new ag.f_2(removeTimer);
    }
}
