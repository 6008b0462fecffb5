/*
 * Two integer attribute ids kept in one shared static array.
 */
package app.stopwatch.viewmodel;

public abstract class ThemeAttributes {
    public static final int[] attrs = new int[] {2130969229, 2130969717};
}
