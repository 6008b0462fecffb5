/*
 * Each time l runs it calls ZalsaTixRepositoryImpl.loadQuickTimers again with itself, after saving
 * its argument in value and setting the top bit of state. COROUTINE_SUSPENDED is returned as it
 * is, and any other result comes back wrapped in ag.f_2.
 */
package app.favorites;

public final class LoadContinuation extends gg.c_2 {
    public ZalsaTixRepositoryImpl previous;
    public ZalsaTixRepositoryImpl current;
    public Object value;
    public int state;
    public final ZalsaTixRepositoryImpl owner;

    public LoadContinuation(ZalsaTixRepositoryImpl owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object loadQuickTimers = this.owner.loadQuickTimers(this);
        if (loadQuickTimers == fg.a_2.COROUTINE_SUSPENDED) {
            return loadQuickTimers;
        }
        return new ag.f_2(loadQuickTimers);
    }
}
