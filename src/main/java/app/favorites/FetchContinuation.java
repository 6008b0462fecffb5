/*
 * l saves its argument in result, sets the top bit of label and calls
 * ZalsaTixRepositoryImpl.ensureDuration(0L, this). Any result other than COROUTINE_SUSPENDED is
 * wrapped in ag.f_2.
 */
package app.favorites;

public final class FetchContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final ZalsaTixRepositoryImpl owner;

    public FetchContinuation(ZalsaTixRepositoryImpl owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object ensureDuration = this.owner.ensureDuration(0L, this);
        if (ensureDuration == fg.a_2.COROUTINE_SUSPENDED) {
            return ensureDuration;
        }
        return new ag.f_2(ensureDuration);
    }
}
