/*
 * Loads an AdColony banner. The ad id is parsed into an app id and a zone id, the SDK is
 * configured with the app id, and the banner size is mapped to an AdColony size. A view is then
 * requested for the zone. The listener stores the filled view, which getBannerView returns, and
 * reports load, failure and click events. A true result means only that the request was sent,
 * since its outcome arrives later through the listener. unloadInternal destroys any stored view.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.AdCollapsableBannerLoader;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.AdColonyHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdColonyBanner extends BannerAd {
    /**
     * Null until a request is filled, and null again after unload.
     */
    private AdColonyAdView adColonyBannerView;

    @Override
    public boolean loadInternal(final Activity activity, String adId, BannerSize bannerSize, AdCollapsableBannerLoader.CollapsiblePosition position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(bannerSize, "size");
        AdColonyHelper helper = AdColonyHelper.INSTANCE;
        // When parsing fails, the failure is reported and false returned before the SDK is
        // configured.
        AdColonyHelper.ParsedKey key = helper.parseKey(adId);
        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse AdColony key");
            return false;
        }

        boolean initSuccessful = helper.configure(activity, key.getAppId());
        if (!initSuccessful) {
            notifyListenerThatAdFailedToLoad("Failed to initialise AdColony with " + key.getAppId() + " appId");
            return false;
        }
        final AdColonyAdSize adSize;
        // 320x50 and 320x53 share AdColony's standard banner size. Any other size fails before a
        // request is made. The collapsible position is not used.
        switch (bannerSize) {
            case Banner320x50:
            case Banner320x53:
                adSize = AdColonyAdSize.BANNER;
                break;
            case Banner300x250:
                adSize = AdColonyAdSize.MEDIUM_RECTANGLE;
                break;
            case Banner768x90:
                adSize = AdColonyAdSize.LEADERBOARD;
                break;
            default:
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
        }
        AdColony.requestAdView(key.getZoneId(), createAdColonyAdViewListener(), adSize);
        return true;
    }

    @Override
    public View getBannerView() {
        return adColonyBannerView;
    }

    @Override
    public void unloadInternal() {
        // The view is null if unload runs before a fill or after a failed request, so destroy is
        // skipped then.
        if (adColonyBannerView != null) {
            adColonyBannerView.destroy();
        }
        adColonyBannerView = null;
    }

    private AdColonyAdViewListener createAdColonyAdViewListener() {
        return new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView adColonyAdView) {
                Intrinsics.checkNotNullParameter(adColonyAdView, "adColonyAdView");
                AdColonyBanner.this.adColonyBannerView = adColonyAdView;
                AdColonyBanner.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Intrinsics.checkNotNullParameter(zone, "zone");
                AdColonyBanner.this.notifyListenerThatAdFailedToLoad("Request not filled");
            }

            @Override
            public void onClicked(AdColonyAdView ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Listeners are told to pause before the click is reported.
                AdColonyBanner.this.notifyListenerPauseForAd();
                AdColonyBanner.this.notifyListenerThatAdWasClicked();
            }
        };
    }

}
