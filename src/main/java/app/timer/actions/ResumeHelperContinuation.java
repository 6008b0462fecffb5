/*
 * Resumption frame for TimerSaveUseCase.saveTimer. l records the result, sets the top bit of label
 * and calls saveTimer again with itself. The suspend marker passes through unchanged; anything
 * else is wrapped in ag.f_2.
 */
package app.timer.actions;

public final class ResumeHelperContinuation extends gg.c_2
{
    public Object result;
    public final TimerSaveUseCase useCase;
    public int label;

    public ResumeHelperContinuation(final TimerSaveUseCase timerSaveUseCase, final eg.e_2 continuation) {
        this.useCase = timerSaveUseCase;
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
