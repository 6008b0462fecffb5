/*
 * Fills a table at class load in which RUNNING_TIMERS, QUICK_TIMERS, EXPLORE, FAVORITES and
 * WORLD_CLOCK get cases 1 to 5 in that order, and any other ordinal keeps 0.
 */
package app.flow;

import com.elriro.stopwatch.core.model.HeaderItem;

// Ordinal-to-case lookup used by switches over HeaderItem.
public abstract class HeaderItemMapping {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$HeaderItem;

    static {
        int[] map = new int[HeaderItem.values().length];
        // Each assignment is guarded on its own, so a constant absent from the HeaderItem present
        // at run time leaves its slot at 0 while the rest still load.
        try {
            map[HeaderItem.RUNNING_TIMERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderItem.QUICK_TIMERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderItem.EXPLORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderItem.FAVORITES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderItem.WORLD_CLOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$timers$stopwatch$core$model$HeaderItem = map;
    }
}
