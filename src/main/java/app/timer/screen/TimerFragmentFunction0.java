/*
 * Builds, on each call, a new DestinationChangeListener around the captured TimerFragment. Every
 * caseIndex reaches the same default branch, so the index changes nothing about the result. Each
 * invoke returns a fresh listener rather than a cached one.
 */
package app.timer.screen;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The timer screen's destination-listener lambda, cut from app.timer.coroutines2.TimerFragmentFunction0
 * (its default case, which delegates here). That class keeps case 0, the favourite load, which
 * waits on FavoriteItemLoader (out of the build).
 */
public final class TimerFragmentFunction0 implements Function0 {
    public final int caseIndex;
    public final TimerFragment this$outer;

    public TimerFragmentFunction0(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$outer = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                final TimerFragment _this = this.this$outer;
                int i = TimerFragment.CLASS_INIT;
                // Throws if the captured fragment is null, before any listener is built around it.
                Intrinsics.checkNotNullParameter(_this, "this$0");
                return new DestinationChangeListener(_this, (int) 6);
            }
        }
    }
}
