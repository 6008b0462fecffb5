/*
 * Wraps an AppLovin MAX native ad behind the NativeAd contract. loadInternal splits the network
 * key into an SDK key and an ad unit id, sets up the SDK and a MaxNativeAdLoader, and starts an
 * asynchronous load. The listener stores the loaded MaxAd in nativeAd and reports load, failure
 * and click events. attachToLayout renders that stored ad into the given layout through the same
 * loader, and unloadInternal destroys both. Every text and image getter returns null, so the ad's
 * content reaches the screen only through rendering.
 */
package com.taltator.addapptr.internal.ad.nativeads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.taltator.addapptr.internal.ad.NativeAd;
import com.taltator.addapptr.internal.ad.banners.AppLovinMaxBanner;
import com.taltator.addapptr.internal.module.ChildNetworkStopList;
import com.taltator.addapptr.internal.module.Logger;

public final class AppLovinMaxNativeAd extends NativeAd {
    /**
     * Set only by loadInternal; attachToLayout and unloadInternal skip their loader calls while it
     * is null.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the most recently loaded ad; isReady depends solely on this being non-null.
     */
    private MaxAd nativeAd;
    private boolean isExpired;

    @Override
    public void attachToLayout(ViewGroup layout, View mainView, View iconView, View callToActionView) {
        super.attachToLayout(layout, mainView, iconView, callToActionView);
        if (nativeAdLoader != null) {
            // The cast requires layout to be a MaxNativeAdView, or a ClassCastException is thrown;
            // nativeAd is passed as it currently stands, even if no load has completed yet.
            nativeAdLoader.render((MaxNativeAdView) layout, nativeAd);
        }
    }

    @Override
    public boolean isExpired() {
        return isExpired;
    }

    @Override
    public boolean isReady() {
        return nativeAd != null;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        // limit -1 keeps empty trailing parts
        String[] ids = adId.split(":", -1);
        // For example "abc:123" yields sdkKey "abc" and adUnitId "123"; "abc" alone splits to
        // length 1 and fails here, while "abc:" gives an empty ad unit id and passes.
        if(ids.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(AppLovinMaxBanner.class, "Not enough arguments for AppLovinMax config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }

        String sdkKey = ids[0];
        String adUnitId = ids[1];
        AppLovinSdkSettings settings = new AppLovinSdkSettings(activity);
        // The SDK instance is obtained for this sdkKey, and the age-restriction flag follows the
        // child-directed setting before any load starts.
        AppLovinSdk sdk = AppLovinSdk.getInstance(sdkKey, settings, activity);
        sdk.setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ChildNetworkStopList.INSTANCE.isChildDirected(), activity);

        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, sdk, activity);
        maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                notifyListenerThatAdFailedToLoad(adUnitId);
            }

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // A later load result replaces the earlier one, so the previous MaxAd is destroyed
                // through the loader before the reference is overwritten.
                if (nativeAd != null) {
                    maxNativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                notifyListenerThatAdWasLoaded();
            }
        });
        // The loader is stored before loadAd so attachToLayout and unloadInternal can reach it;
        // returning true means only that the request started, and the outcome arrives through the
        // listener.
        nativeAdLoader = maxNativeAdLoader;
        nativeAdLoader.loadAd();
        return true;
    }

    @Override
    public void unloadInternal() {
        super.unloadInternal();
        // The held ad is destroyed through the loader before the loader itself is destroyed.
        MaxAd ad = nativeAd;
        if (ad != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(ad);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public View getBrandingLogo() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
