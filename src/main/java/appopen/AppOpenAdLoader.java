/*
 * Suspends a coroutine while one app-open ad is loaded and, if one is available, shown, and
 * finishes with the listener's true or false. The placement is created lazily once and shared with
 * the listener and the cancellation handler, which both detach the listener when the call ends.
 */
package appopen;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.taltator.addapptr.AppOpenAdPlacement;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppOpenAdLoader {
    public final Lazy placementHolder = LazyKt.lazy(new AppOpenPlacementFactory(0));

    public final Object loadAd(Continuation continuation) {
        Object coroutine_suspended;
        CancellableContinuationImpl cancellableSuspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableSuspension.initCancellability();
        Lazy appOpenPlacementState = this.placementHolder;
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) appOpenPlacementState.getValue();
        if (appOpenAdPlacement != null) {
            // The listener is attached before reload so that any callback reload triggers already
            // has the continuation to resume. With a null placement nothing is attached and reload
            // is not called, so only cancellation ends the wait.
            appOpenAdPlacement.setListener(new AppOpenAdListener(this, cancellableSuspension));
        }
        cancellableSuspension.invokeOnCancellation(new CancellationHandler(this, 0));
        AppOpenAdPlacement appOpenAdPlacement2 = (AppOpenAdPlacement) appOpenPlacementState.getValue();
        if (appOpenAdPlacement2 != null) {
            appOpenAdPlacement2.reload();
        }
        // Returns the suspension marker while waiting, or the Boolean directly if a callback has
        // already resumed the continuation.
        Object result = cancellableSuspension.getResult();
        coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }

    /**
     * Loads the ad in the fragment's lifecycle scope; the listener shows it when there is one (the
     * stopwatch's reset).
     */
    public final void show(androidx.fragment.app.Fragment fragment) {
        // Cancelling the fragment's lifecycle scope cancels this load, which runs the
        // CancellationHandler registered in loadAd.
        coroutines.context.CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                (kotlin.jvm.functions.Function2) (scope, cont) -> loadAd((Continuation) cont), 3);
    }
}
