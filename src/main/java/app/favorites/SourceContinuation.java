/*
 * l saves its argument in result, sets the top bit of label and returns TimerItemMapper.emit(null,
 * this) directly, whether or not that call suspends.
 */
package app.favorites;

public final class SourceContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final TimerItemMapper source;

    public SourceContinuation(TimerItemMapper source, eg.e_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
