/*
 * l stores its argument in result, sets the top bit of label and returns whatever
 * TimerListCollector.emit gives back for null and this object, without wrapping it.
 */
package app.favorites;

public final class DrainContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final TimerListCollector owner;

    public DrainContinuation(TimerListCollector owner, eg.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
