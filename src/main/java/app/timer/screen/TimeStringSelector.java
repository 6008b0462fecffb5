/*
 * Callback that checks a quick timer and returns Unit without changing anything.
 */
package app.timer.screen;

import com.elriro.stopwatch.core.model.ZalsaTixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The timer screen's quick-timer delete callback, cut from zalsatix.TimeStringSelector (its kind 0,
 * which delegates here): the screen's row is not removable, so a quick timer is only checked.
 */
public final class TimeStringSelector implements Function1 {
    public final int kind;

    /**
     * The kind is stored but does not change the outcome.
     */
    public TimeStringSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        // Every kind takes the default branch.
        switch (this.kind) {
            default:
                // A null item throws NullPointerException, and an item of another type throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter((ZalsaTixItem) item, "it");
                return unit;
        }
    }
}
