/*
 * Acts as a no-argument factory for an ExploreFragment: each invoke builds a new
 * DestinationChangeListener around the target with caseId 0.
 */
package app.explore.screen;

import com.elriro.stopwatch.feature.explore.ExploreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The explore screen's listener factory (kind 4), split from app.dispatch.ScreenFactory: builds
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
                // A target that is not an ExploreFragment throws ClassCastException here; a null
                // target passes the cast and fails the check below.
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                int exploreDefault = ExploreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The second argument tells fragments apart in the shared listener: 0, 1, 2 and 5
                // are used here.
                return new DestinationChangeListener(exploreFragment, 0);
    }
}
