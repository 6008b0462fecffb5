/*
 * Resumption frame for RepositoryUseCase.runForKind, which takes only this frame. l records the
 * result, sets the top bit of label and calls runForKind again. COROUTINE_SUSPENDED passes through
 * unchanged; any other value is wrapped in ag.f_2.
 */
package app.timer.actions;

import sync.RepositoryUseCase;

public final class ResumeScheduleContinuation extends gg.c_2
{
    public Object result;
    public final RepositoryUseCase useCase;
    public int label;

    public ResumeScheduleContinuation(final RepositoryUseCase repositoryUseCase, final eg.e_2 continuation) {
        this.useCase = repositoryUseCase;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object runForKind = this.useCase.runForKind(this);
        if (runForKind == fg.a_2.COROUTINE_SUSPENDED) {
            return runForKind;
        }
        return new ag.f_2(runForKind);
    }
}
