/*
 * Carries one mode value fixed at construction and read through its public final field by the code
 * that builds actions.
 */
package directions;

/**
 * The navigation directions of one screen's graph; mode tells which screen (7 favourites,
 * 8 history, 9 home) and so which copy of a shared action is built.
 */
public final class ActionFactory {
    public final int mode;

    public ActionFactory(int mode, int flags) {
        this.mode = mode;
    }
}
