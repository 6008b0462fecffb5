/*
 * Acts as a one-argument function bound to an ExploreFragment. Invoked with an Event, it takes the
 * pending Boolean at most once and swaps which of the fragment's explore and countdown layouts is
 * visible. It always returns Unit.
 */
package app.explore.screen;

import android.view.View;

import com.elriro.stopwatch.feature.explore.ExploreFragment;

import app.ui.callbacks.Event;

import explore.ExploreBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The explore screen's function reference (kind 4), split from app.callbacks.CallbackAdapter:
 * the countdown state read at the start shows the count panel or the item, with the same receiver
 * (the ExploreFragment), name and signature as there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // The super call records arity 1, the receiver, the owner class and the target's name and
        // signature, which the reference base class uses for equality and naming.
        super(1, receiver, ExploreFragment.class, "onInitialCountdownStateLoaded", "onInitialCountdownStateLoaded(Lcom/elriro/stopwatch/core/common/android/Event;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int visibility = 0;
                // A non-Event argument throws ClassCastException here, before the null check runs.
                Event event = (Event) argument;
                Intrinsics.checkNotNullParameter(event, "p0");
                ExploreFragment exploreFragment = (ExploreFragment) this.receiver;
                // getClass() only forces a NullPointerException if the receiver is null.
                exploreFragment.getClass();
                // consume returns the value only once, so a repeated or reconfigured delivery
                // yields null and leaves the layouts untouched.
                Boolean showCountdown = (Boolean) event.getContentIfNotHandled();
                if (showCountdown != null) {
                    // For true, the explore layout ends at 4 and the countdown layout at 0; for
                    // false, the two values are swapped.
                    boolean countdownVisible = showCountdown.booleanValue();
                    View layoutExplore = ((ExploreBinding) exploreFragment.getBinding()).layoutExplore;
                    Intrinsics.checkNotNullExpressionValue(layoutExplore, "layoutExplore");
                    // 4 is invisible rather than gone, so whichever layout is hidden keeps its
                    // space and the screen does not shift when toggling.
                    layoutExplore.setVisibility(countdownVisible ? 4 : 0);
                    // Each layout is read from getBinding() separately and checked for null before
                    // its visibility is set.
                    View layoutCountdown = ((ExploreBinding) exploreFragment.getBinding()).layoutCountdown;
                    Intrinsics.checkNotNullExpressionValue(layoutCountdown, "layoutCountdown");
                    // visibility is still 0 here, so the countdown layout is visible exactly when
                    // countdownVisible is true.
                    layoutCountdown.setVisibility(!countdownVisible ? 4 : visibility);
                }
                return unit;
    }
}
