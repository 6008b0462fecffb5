/*
 * Resume frame for RepositoryUseCase.runForKind: each resume stores the incoming value in result,
 * sets the sign bit of label and calls runForKind with this frame.
 */
package app.engine;

import sync.RepositoryUseCase;

public final class FlowContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final RepositoryUseCase source;

    public FlowContinuation(RepositoryUseCase repositoryUseCase, eg.e_2 continuation) {
        super(continuation);
        this.source = repositoryUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runForKind = this.source.runForKind(this);
        // Only the COROUTINE_SUSPENDED marker passes through unwrapped; a finished result goes
        // into ag.f_2.
        return runForKind == fg.a_2.COROUTINE_SUSPENDED ? runForKind : new ag.f_2(runForKind);
    }
}
