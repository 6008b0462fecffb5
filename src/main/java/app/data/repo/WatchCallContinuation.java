/*
 * When l is called, stores the value in result, sets the top bit of label, and calls
 * accessor.loadWatch with a null first argument and this object; any result other than
 * COROUTINE_SUSPENDED is wrapped in ag.f_2.
 */
package app.data.repo;

import sync.RepositoryAccessor;

public final class WatchCallContinuation extends gg.c_2 {

    public Object result;

    public int label;

    public final RepositoryAccessor accessor;

    public WatchCallContinuation(RepositoryAccessor repositoryAccessor, eg.e_2 continuation) {
        super(continuation);
        this.accessor = repositoryAccessor;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.accessor.loadWatch(null, this);
        return obj2 == fg.a_2.COROUTINE_SUSPENDED ? obj2 : new ag.f_2(obj2);
    }
}
