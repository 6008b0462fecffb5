/*
 * Receives sticky banner placement callbacks from the ad library and forwards load outcomes to the
 * banner view it was built with. The pause and resume callbacks only validate their argument. The
 * no-ad and have-ad callbacks both log the placement name and then call showAd on the same view.
 */
package app.ads.banner;

import com.taltator.addapptr.Placement;
import com.taltator.addapptr.StickyBannerPlacementListener;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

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
        // The tag applies to the next Timber call only, so it must come right before the log line.
        Timber.tag("StopwatchBannerAdView");
        Timber.d(Intrinsics.stringPlus(placement.getName(), " failed to load"));
        bannerView.showAd();
    }

    @Override
    public void onHaveAd(final @NotNull Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Timber.tag("StopwatchBannerAdView");
        Timber.v(Intrinsics.stringPlus(placement.getName(), " loaded successfully"));
        bannerView.showAd();
    }
}
