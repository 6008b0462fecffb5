/*
 * Loads and shows Facebook Audience Network rewarded videos for the RewardedVideoAd base class.
 * loadInternal refuses to load when consent is required and withheld for Facebook. Otherwise it
 * initialises the Audience Network SDK if needed and starts a load whose listener forwards click,
 * load, error and completion events. The listener here has no display callback, so showInternal
 * reports pause and shown itself before calling show. unloadInternal destroys the ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAdListener;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;

public final class FacebookRewardedVideo extends RewardedVideoAd {

    private com.facebook.ads.RewardedVideoAd rewardedVideo;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        ConsentHelper consentHelper = ConsentHelper.INSTANCE;
        // Only a required consent that is WITHHELD blocks loading; any other consent value, or
        // consent not being required, lets the load go ahead.
        if (consentHelper.isConsentRequired() && consentHelper.getConsentForNetwork(AdNetwork.FACEBOOK) == NonIABConsent.WITHHELD) {
            notifyListenerThatAdFailedToLoad("GDPR consent witheld. Facebook ads will not load.");
            return false;
        }

        // Initialisation runs only while the SDK reports it is not initialised; later loads skip
        // it.
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds
                    .buildInitSettings(activity)
                    .initialize();
        }

        com.facebook.ads.RewardedVideoAd localRewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, adId);
        // The listener is attached through the load config, so each load gets a new listener bound
        // to this ad.
        localRewardedVideo.loadAd(localRewardedVideo
                .buildLoadAdConfig()
                .withAdListener(createRewardedVideoListener())
                .build());
        this.rewardedVideo = localRewardedVideo;

        return true;
    }

    private RewardedVideoAdListener createRewardedVideoListener() {
        return new RewardedVideoAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                notifyListenerThatAdFailedToLoad(adError.getErrorMessage());
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Completion is the only reward signal and carries no details, so the incentive is
                // always null.
                notifyListenerThatUserEarnedIncentive(null);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
    }

    @Override
    public boolean showInternal() {
        // Guards against showing before onAdLoaded. In that case false is returned and no pause or
        // shown event is sent.
        if (rewardedVideo != null && rewardedVideo.isAdLoaded()) {
            notifyListenerPauseForAd();
            notifyListenerThatAdIsShown();
            rewardedVideo.show();
            return true;
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (rewardedVideo != null) {
            rewardedVideo.destroy();
        }
    }

}
