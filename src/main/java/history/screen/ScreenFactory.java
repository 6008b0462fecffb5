/*
 * Builds, on each invoke, a new DestinationChangeListener for the HistoryFragment held as target,
 * always with 2 as its second argument.
 */
package history.screen;

import com.elriro.stopwatch.feature.history.HistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The history screen's listener factory (kind 6), split from app.dispatch.ScreenFactory: builds
 * the destination listener that the fragment's lazy holds.
 */
public final class ScreenFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ScreenFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
                // Throws ClassCastException if target is not a HistoryFragment.
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                int historyDefault = HistoryFragment.FLAGS;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Every call creates a new listener, so caching it is up to the caller's lazy.
                return new DestinationChangeListener(historyFragment, 2);
    }
}
