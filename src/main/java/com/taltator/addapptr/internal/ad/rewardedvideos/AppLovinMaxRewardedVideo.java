/*
 * Loads and shows AppLovin MAX rewarded ads for the RewardedVideoAd base class. loadInternal
 * splits the configured adId into sdkKey and adUnitId and sets up the SDK with the child-directed
 * flag and the mute setting. It then reserves the ad unit id in AppLovinMaxHelper and starts a
 * load whose results arrive through the companion listener class. showInternal displays the ad
 * only once MAX reports it ready. unloadInternal releases the reservation and destroys the ad, so
 * load, show, unload is the expected order.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.AppLovinMaxHelper;
import com.taltator.addapptr.internal.module.ChildNetworkStopList;
import com.taltator.addapptr.internal.module.Logger;

import text.StringSplitter;

public final class AppLovinMaxRewardedVideo extends RewardedVideoAd {

    private MaxRewardedAd rewardedAd;
    /**
     * Kept so unloadInternal can release the reservation taken in AppLovinMaxHelper.
     */
    private String adUnitId;
    /**
     * True from a successful load until unload. While it is true, shouldClearInteractionListener
     * returns false, so the interaction listener stays in place until the reward callback clears
     * it.
     */
    private boolean waitingForRewardCallback;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        @SuppressWarnings("PrivatePropertyName") final String KEYS_DELIMITER = ":";

        // Example: "abc123:unit9" gives sdkKey "abc123" and adUnitId "unit9". Only the first two
        // parts are used, and fewer than two fails the load.
        String[] keys = StringSplitter.split(adId, new String[]{KEYS_DELIMITER}).toArray(new String[0]);
        if (keys.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(AppLovinMaxRewardedVideo.class, "Not enough arguments for AppLovinMax config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }

        String sdkKey = keys[0];
        String adUnitId = keys[1];
        this.adUnitId = adUnitId;

        // The age-restriction flag is applied before the SDK instance is fetched, taking the
        // child-directed state from ChildNetworkStopList.
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ChildNetworkStopList.INSTANCE.isChildDirected(), activity);
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(activity), activity);
        appLovinSdk.setMediationProvider("max");
        appLovinSdk.getSettings().setMuted(isMuteVideoAds());

        // A false result means the unit id is already in use, and the load fails instead of
        // creating a second MAX ad for it.
        boolean unitIdWasNotInUse = AppLovinMaxHelper.INSTANCE.addUnitIdInUse(adUnitId);
        if (!unitIdWasNotInUse) {
            notifyListenerThatAdFailedToLoad("adUnitId already in use");
            return false;
        }

        MaxRewardedAd localRewardedAd = MaxRewardedAd.getInstance(adUnitId, appLovinSdk, activity);
        localRewardedAd.setListener(createMaxRewardedAdListener());
        // True below only means the request started; the outcome comes through the listener's
        // onAdLoaded or onAdLoadFailed.
        localRewardedAd.loadAd();

        this.rewardedAd = localRewardedAd;
        waitingForRewardCallback = true;

        return true;
    }

    private MaxRewardedAdListener createMaxRewardedAdListener() {
        return new AppLovinMaxRewardedVideo$createMaxRewardedAdListener$1(this);
    }

    @Override
    public boolean shouldClearInteractionListener() {
        return !waitingForRewardCallback;
    }

    @Override
    public boolean showInternal() {
        MaxRewardedAd localRewardedAd = rewardedAd;
        // Readiness is checked, so a show request before loading finishes returns false instead of
        // calling showAd.
        if (localRewardedAd != null && localRewardedAd.isReady()) {
            MaxRewardedAd nullUnsafeRewardedAd = rewardedAd;
            if (nullUnsafeRewardedAd != null) nullUnsafeRewardedAd.showAd();
            return true;
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (adUnitId != null) {
            AppLovinMaxHelper.INSTANCE.removeUnitIdInUse(adUnitId);
        }
        MaxRewardedAd localRewardedAd = rewardedAd;
        if (localRewardedAd != null) {
            localRewardedAd.destroy();
        }
        rewardedAd = null;
        // Reset so shouldClearInteractionListener reports true again after unload.
        waitingForRewardCallback = false;
    }

}
