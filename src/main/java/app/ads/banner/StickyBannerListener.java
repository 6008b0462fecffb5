package app.ads.banner;

import app.di.Logger2;

import com.taltator.addapptr.Placement;
import com.taltator.addapptr.StickyBannerPlacementListener;
import com.onesignal.k3_2;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;

import logging.AppLoggers;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

/**
 * Passes sticky banner load results on to bannerView. The pause and resume callbacks only
 * null-check their argument.
 */
public final class StickyBannerListener implements StickyBannerPlacementListener {

    @NotNull public final StopwatchBannerAdView bannerView;

    public StickyBannerListener(@NotNull final StopwatchBannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPauseForAd(final @NotNull Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
    }

    @Override
    public void onResumeAfterAd(final @NotNull Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
    }

    @Override
    public void onNoAd(final @NotNull Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Logger2 logger = AppLoggers.rootTree;
        // The tag is set on the shared root logger before each message.
        logger.setTag("StopwatchBannerAdView");
        logger.debug(k3_2.s(placement.getName(), " failed to load"));
        // This is the same call as in onHaveAd, so showAd runs whether or not an ad arrived.
        bannerView.showAd();
    }

    @Override
    public void onHaveAd(final @NotNull Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Logger2 logger = AppLoggers.rootTree;
        logger.setTag("StopwatchBannerAdView");
        logger.verbose(k3_2.s(placement.getName(), " loaded successfully"));
        bannerView.showAd();
    }
}
