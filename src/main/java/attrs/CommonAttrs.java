package attrs;

/**
 * Attribute resource ids kept as an array, in the order code indexes them.
 */
public abstract class CommonAttrs {
    public static final int[] chipAttrs = {2130969511};
}
