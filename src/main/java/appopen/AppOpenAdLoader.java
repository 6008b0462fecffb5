package appopen;

import base.AppOpenPlacementState;

import com.taltator.addapptr.AppOpenAdPlacement;

import coroutine.SuspendMarker;

import coroutines.Completion;

import util.CoroutineUtils;

import xg.CancellableSuspension;

public final class AppOpenAdLoader {
    /**
     * Factory 0 supplies the "AppOpen" placement; getValue can still give null, so every use
     * checks it.
     */
    public final AppOpenPlacementState placementHolder = new AppOpenPlacementState(new AppOpenPlacementFactory(0));

    /**
     * Suspends until the listener reports TRUE or FALSE; the listener is attached before reload so
     * no load callback can be missed, and cancellation detaches it again.
     */
    public final Object loadAd(Completion continuation) {
        Object coroutine_suspended;
        CancellableSuspension cancellableSuspension = new CancellableSuspension(1, CoroutineUtils.intercepted(continuation));
        cancellableSuspension.initCancellability();
        AppOpenPlacementState appOpenPlacementState = this.placementHolder;
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) appOpenPlacementState.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.setListener(new AppOpenAdListener(this, cancellableSuspension));
        }
        cancellableSuspension.invokeOnCancellation(new CancellationHandler(this, 0));
        AppOpenAdPlacement appOpenAdPlacement2 = (AppOpenAdPlacement) appOpenPlacementState.getValue();
        if (appOpenAdPlacement2 != null) {
            appOpenAdPlacement2.reload();
        }
        Object result = cancellableSuspension.getResult();
        coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }
}
