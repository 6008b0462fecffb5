/*
 * Resumption frame for TimerUseCase.saveTimer. l records the result, sets the top bit of label and
 * calls saveTimer again with itself. COROUTINE_SUSPENDED is returned as is, and any other outcome
 * is wrapped in ag.f_2.
 */
package app.timer.actions;

public final class ResumeWithIdContinuation extends gg.c_2
{
    public Object result;
    public final TimerUseCase useCase;
    public int label;

    public ResumeWithIdContinuation(final TimerUseCase timerUseCase, final eg.e_2 continuation) {
        this.useCase = timerUseCase;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object saveTimer = this.useCase.saveTimer(null, this);
        if (saveTimer == fg.a_2.COROUTINE_SUSPENDED) {
            return saveTimer;
        }
        return new ag.f_2(saveTimer);
    }
}
