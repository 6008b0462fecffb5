/*
 * Bridges ad placement callbacks to one suspended load call. An ad that arrives is shown at once,
 * and the waiting continuation resumes with false when no ad comes, or with true once the app
 * resumes after the ad. The placement is read through the loader's shared lazy holder. Both ending
 * callbacks detach the listener before resuming, so later placement events no longer reach a
 * continuation that has already resumed.
 */
package appopen;

import com.taltator.addapptr.AppOpenAdPlacement;
import com.taltator.addapptr.AppOpenPlacementListener;
import com.taltator.addapptr.Placement;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppOpenAdListener implements AppOpenPlacementListener {
    public final CancellableContinuationImpl continuation;
    public final AppOpenAdLoader loader;

    public AppOpenAdListener(AppOpenAdLoader appOpenAdLoader, CancellableContinuationImpl cancellableSuspension) {
        this.loader = appOpenAdLoader;
        this.continuation = cancellableSuspension;
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onHaveAd(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        // The tag applies only to the next log call, so it is set again before each message.
        Timber.tag("AppOpenAdService");
        Timber.i("AppOpenAd loaded successfully");
        // Showing does not resume the continuation; the caller stays suspended through the ad
        // until onResumeAfterAd runs.
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.show();
        }
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onNoAd(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Timber.tag("AppOpenAdService");
        Timber.w("onNoAppOpenAd");
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.setListener(null);
        }
        // Resuming with false ends loadAd without anything having been shown.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onPauseForAd(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Timber.tag("AppOpenAdService");
        Timber.v("onPauseForAppOpenAd");
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onResumeAfterAd(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Timber.tag("AppOpenAdService");
        Timber.v("onResumeAfterAppOpenAd");
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.setListener(null);
        }
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
