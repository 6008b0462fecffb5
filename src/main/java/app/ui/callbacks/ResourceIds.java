/*
 * Holds one static, shared array of six integer identifiers.
 */
package app.ui.callbacks;

public abstract class ResourceIds {
    public static final int[] layoutIds = {2130969037, 2130969477, 2130969481, 2130969488, 2130969603, 2130969795};
}
