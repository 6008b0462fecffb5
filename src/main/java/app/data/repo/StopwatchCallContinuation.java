/*
 * When l is called, stores the value in result, sets the top bit of label, and calls
 * component.execute with a null first argument and this object; any result other than
 * COROUTINE_SUSPENDED is wrapped in ag.f_2.
 */
package app.data.repo;

public final class StopwatchCallContinuation extends gg.c_2 {

    public Object result;

    public int label;

    public final AppComponent component;

    public StopwatchCallContinuation(AppComponent appComponent, eg.e_2 continuation) {
        super(continuation);
        this.component = appComponent;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.component.execute(null, this);
        return obj2 == fg.a_2.COROUTINE_SUSPENDED ? obj2 : new ag.f_2(obj2);
    }
}
