/*
 * l stores its argument in result and calls ZalsaTixRepositoryImpl.waitForDuration with 0L and
 * itself. A COROUTINE_SUSPENDED result is returned as is, and anything else is wrapped in ag.f_2.
 */
package app.favorites;

public final class CountContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final ZalsaTixRepositoryImpl owner;

    public CountContinuation(ZalsaTixRepositoryImpl owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object waitForDuration = this.owner.waitForDuration(0L, this);
        if (waitForDuration == fg.a_2.COROUTINE_SUSPENDED) {
            return waitForDuration;
        }
        return new ag.f_2(waitForDuration);
    }
}
