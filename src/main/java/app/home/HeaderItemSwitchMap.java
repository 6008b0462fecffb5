/*
 * Builds a table once, at class load, that maps HeaderItem ordinals to case numbers for enum
 * switches: 1 for EXPLORE, 2 for QUICK_TIMERS and 3 for WORLD_CLOCK. Each store sits in its own
 * try, so a constant missing at run time leaves its slot at 0 instead of failing the whole table.
 * Any other HeaderItem also reads 0.
 */
package app.home;

import com.elriro.stopwatch.core.model.HeaderItem;

public abstract class HeaderItemSwitchMap {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$HeaderItem;

    static {
        int[] headerItems = new int[HeaderItem.values().length];
        try {
            headerItems[HeaderItem.EXPLORE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            headerItems[HeaderItem.QUICK_TIMERS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            headerItems[HeaderItem.WORLD_CLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$timers$stopwatch$core$model$HeaderItem = headerItems;
    }
}
