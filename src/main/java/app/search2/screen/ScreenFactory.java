/*
 * A Function0 that builds a SoundFilter over the SoundListAdapter held in target each time it is
 * invoked.
 */
package app.search2.screen;

import app.search2.SoundFilter;
import app.search2.SoundListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The alarm-sound list's filter, split from app.dispatch.ScreenFactory (its kind 3): the adapter's
 * search filter, made on first use.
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
                SoundListAdapter soundListAdapter = (SoundListAdapter) this.target;
                // A null target fails here, before the filter is built; a target of another type
                // has already failed the cast above.
                Intrinsics.checkNotNullParameter(soundListAdapter, "this$0");
                return new SoundFilter(soundListAdapter);
    }
}
