package appopen;

import com.taltator.addapptr.AppOpenAdPlacement;
import com.taltator.addapptr.AppOpenPlacementListener;
import com.taltator.addapptr.Placement;

import logger.Logger2;

import logging.AppLoggers;

import checks.NullChecks;

import xg.AdResultSink;
import xg.CancellableSuspension;

/**
 * Bridges placement callbacks to one pending load: it reports FALSE when no ad arrives and TRUE
 * once the app resumes after the ad.
 */
public final class AppOpenAdListener implements AppOpenPlacementListener {
    public final AdResultSink continuation;
    public final AppOpenAdLoader loader;

    public AppOpenAdListener(AppOpenAdLoader appOpenAdLoader, CancellableSuspension cancellableSuspension) {
        this.loader = appOpenAdLoader;
        this.continuation = cancellableSuspension;
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onHaveAd(Placement placement) {
        NullChecks.checkParameter(placement, "placement");
        Logger2 logger2 = AppLoggers.rootTree;
        logger2.setTag("AppOpenAdService");
        logger2.info("AppOpenAd loaded successfully");
        // The ad is shown as soon as it loads; the continuation stays pending until
        // onResumeAfterAd.
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.show();
        }
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onNoAd(Placement placement) {
        NullChecks.checkParameter(placement, "placement");
        Logger2 logger2 = AppLoggers.rootTree;
        logger2.setTag("AppOpenAdService");
        logger2.warning("onNoAppOpenAd");
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        // Detaching first keeps any later callback on this placement from reporting into the same
        // continuation a second time.
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.setListener(null);
        }
        this.continuation.emit(Boolean.FALSE);
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onPauseForAd(Placement placement) {
        NullChecks.checkParameter(placement, "placement");
        Logger2 logger2 = AppLoggers.rootTree;
        logger2.setTag("AppOpenAdService");
        logger2.verbose("onPauseForAppOpenAd");
    }

    @Override // com.taltator.addapptr.AppOpenPlacementListener
    public void onResumeAfterAd(Placement placement) {
        NullChecks.checkParameter(placement, "placement");
        Logger2 logger2 = AppLoggers.rootTree;
        logger2.setTag("AppOpenAdService");
        logger2.verbose("onResumeAfterAppOpenAd");
        // The ad has run and the app has resumed, so this is the success path.
        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) this.loader.placementHolder.getValue();
        if (appOpenAdPlacement != null) {
            appOpenAdPlacement.setListener(null);
        }
        this.continuation.emit(Boolean.TRUE);
    }
}
