/*
 * l stores its argument in value, sets the top bit of label and returns PlayerController.toggle(0,
 * this) straight back to its caller.
 */
package app.timer.alarm;

public final class ToggleContinuation extends gg.c_2 {
    public PlayerController owner;
    public Object value;
    public int label;
    public final PlayerController player;

    public ToggleContinuation(PlayerController player, eg.e_2 continuation) {
        super(continuation);
        this.player = player;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.player.toggle(0, this);
    }
}
