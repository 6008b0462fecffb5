/*
 * Shares one static array of three attribute ids in fixed order.
 */
package app.timer.coroutines2;

public abstract class ThemeAttributes {
    // Attribute resource ids.
    public static final int[] attributes = {2130969229, 2130969390, 2130969403};
}
