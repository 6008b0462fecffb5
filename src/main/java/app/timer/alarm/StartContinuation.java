/*
 * l keeps its argument in value, sets the sign bit of label and returns AppComponent.start(0,
 * this) as is, with no ag.f_2 wrapping.
 */
package app.timer.alarm;

public final class StartContinuation extends gg.c_2 {
    public AppComponent owner;
    public Object value;
    public int label;
    public final AppComponent player;

    public StartContinuation(AppComponent player, eg.e_2 continuation) {
        super(continuation);
        this.player = player;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.player.start(0, this);
    }
}
