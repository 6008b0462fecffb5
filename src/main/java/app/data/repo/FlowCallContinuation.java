/*
 * When l is called, stores the given value in result, sets the top bit of label, and calls
 * useCase.runForKind with this object.
 */
package app.data.repo;

import sync.RepositoryUseCase;

public final class FlowCallContinuation extends gg.c_2 {

    public Object result;

    public int label;

    public final RepositoryUseCase useCase;

    public FlowCallContinuation(RepositoryUseCase repositoryUseCase, eg.e_2 continuation) {
        super(continuation);
        this.useCase = repositoryUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.useCase.runForKind(this);
        // The COROUTINE_SUSPENDED marker is returned unchanged; any other result is wrapped in a
        // new ag.f_2.
        return obj2 == fg.a_2.COROUTINE_SUSPENDED ? obj2 : new ag.f_2(obj2);
    }
}
