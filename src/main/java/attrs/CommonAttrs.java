/*
 * Holds one int array constant with a single value, shared statically.
 */
package attrs;

public abstract class CommonAttrs {
    public static final int[] STOPWATCH_BANNER_AD_VIEW = {2130969511};
}
