/*
 * Each resume keeps the resumed value in result and sets the sign bit of label, leaving its low
 * bits intact.
 */
package app.engine;

import sync.RepositoryAccessor;

/**
 * Resume frame that re-enters scheduleZalsaTix with itself as continuation.
 */
public final class RepositoryContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final RepositoryAccessor repository;

    public RepositoryContinuation(RepositoryAccessor repositoryAccessor, eg.e_2 continuation) {
        super(continuation);
        this.repository = repositoryAccessor;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object scheduleZalsaTix = this.repository.scheduleZalsaTix(null, this);
        // A suspension marker goes back to the caller unchanged, while a finished value is wrapped
        // in ag.f_2, so callers can tell the two apart.
        return scheduleZalsaTix == fg.a_2.COROUTINE_SUSPENDED ? scheduleZalsaTix : new ag.f_2(scheduleZalsaTix);
    }
}
