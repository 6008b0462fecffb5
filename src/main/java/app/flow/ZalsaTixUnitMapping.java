/*
 * Fills a table at class load that gives HOUR case 1 and MINUTE case 2, with any other Unit
 * ordinal left at 0.
 */
package app.flow;

import com.elriro.stopwatch.core.model.ZalsaTixItem;

// Ordinal-to-case lookup used by switches over ZalsaTixItem.Unit.
public abstract class ZalsaTixUnitMapping {
    public static final int[] $SwitchMap$com$timers$stopwatch$core$model$ZalsaTixItem$Unit;

    static {
        int[] map = new int[ZalsaTixItem.Unit.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at
        // 0.
        try {
            map[ZalsaTixItem.Unit.HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ZalsaTixItem.Unit.MINUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$timers$stopwatch$core$model$ZalsaTixItem$Unit = map;
    }
}
