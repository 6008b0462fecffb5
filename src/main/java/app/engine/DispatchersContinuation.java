/*
 * Resume frame for DataLoader.loadItems: each resume stores the incoming value in result, sets the
 * sign bit of label and calls loadItems(null, this) again.
 */
package app.engine;

import app.data.DataLoader;

public final class DispatchersContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final DataLoader dataSource;

    public DispatchersContinuation(DataLoader dataLoader, eg.e_2 continuation) {
        super(continuation);
        this.dataSource = dataLoader;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadItems = this.dataSource.loadItems(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is; any other result is wrapped in ag.f_2.
        return loadItems == fg.a_2.COROUTINE_SUSPENDED ? loadItems : new ag.f_2(loadItems);
    }
}
