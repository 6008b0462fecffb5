/*
 * An auto-load banner placement that accepts multiple sizes and passes each loaded banner view to
 * the app through its listener instead of showing it. presentAd does nothing, so placing the view
 * is left to the listener.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.AutoLoadMultiSizeBannerPlacement;
import com.taltator.addapptr.AutoLoadMultiSizeBannerPlacementListener;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.Placement;

import lg.Intrinsics;

public final class AutoLoadMultiSizeBannerPlacementImplementation extends AutoLoadBanner implements AutoLoadMultiSizeBannerPlacement {
    private AutoLoadMultiSizeBannerPlacementListener listener;

    public AutoLoadMultiSizeBannerPlacementImplementation(String name) {
        super(name, BannerSize.MultipleSizes);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public AutoLoadMultiSizeBannerPlacementListener getListener() {
        return this.listener;
    }

    @Override
    public String getName() {
        return getPlacementName();
    }

    @Override
    public void notifyListenerWithSuccessfulLoad$AATKit_release(Placement placement, BannerPlacementLayout adView) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adView, "adView");
        // Reads through getListener, so with no listener set the event is dropped.
        AutoLoadMultiSizeBannerPlacementListener listener = getListener();
        if (listener != null) {
            listener.onHaveAdWithBannerView(this, adView);
        }
    }

    @Override
    public void setListener(AutoLoadMultiSizeBannerPlacementListener listener) {
        setDisplayListener$AATKit_release(listener);
        // The one listener also serves as the display and no-ad listener in the base class.
        setNoAdListener$AATKit_release(listener);
        this.listener = listener;
    }

    @Override
    public void presentAd$AATKit_release(BannerPlacementLayout bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
    }
}
