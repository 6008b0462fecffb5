/*
 * Loads and shows a Smaato rewarded interstitial and turns its SDK events into the generic
 * RewardedVideoAd notifications. loadInternal initialises the SDK through SmaatoHelper and, on
 * success, starts an asynchronous load with a listener built here. That listener stores the ad
 * when it loads, and showInternal later plays the stored ad. Errors are reported as load failures,
 * a reward is reported without details, and unloadInternal drops both references.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import ag.i_2;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.SmaatoHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

public final class SmaatoRewardedVideo extends RewardedVideoAd {

    /**
     * Set only by the listener's onAdLoaded, so it is null between a load request and its success,
     * and again after unloadInternal.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    private EventListener rewardedEventListener;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        lg.a_2.n(activity, "activity");
        lg.a_2.n(adId, "adId");

        String adSpaceId;

        // initialize Smaato SDK and extract adSpaceId
            ActionResult<String> result =
                    SmaatoHelper.INSTANCE.initAndExtractAdSpaceId(adId,
                    getActivity().getApplication());

        // An initialisation failure is reported through the listener, and false tells the caller
        // that no load was started.
        if(result instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<?>)result).getMessage());
            return false;
        }
        if(result instanceof ActionResult.Success) {
            // A fresh listener is created for each load and kept until unloadInternal.
            this.rewardedEventListener = createRewardedEventListener();

            adSpaceId = ((ActionResult.Success<String>) result).getValue();
            RewardedInterstitial.loadAd(adSpaceId, rewardedEventListener);
            return true;
        }

        // Reached only if the result is neither Error nor Success.
        throw new i_2();
    }

    @Override
    public boolean showInternal() {
        // Before onAdLoaded has stored an ad nothing is shown, yet true is still returned.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.showAd();
        }
        return true;
    }

    @Override
    public void unloadInternal() {
        rewardedEventListener = null;

        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
    }

    private EventListener createRewardedEventListener() {
        return new EventListener() {

            @Override
            public void onAdError(RewardedInterstitialAd rewardedInterstitialAd, RewardedError rewardedError) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
                lg.a_2.n(rewardedError, "rewardedError");
                // SDK errors after the request are also passed on as load failures, using the
                // error's string form.
                notifyListenerThatAdFailedToLoad(rewardedError.toString());
            }

            @Override
            public void onAdClicked(RewardedInterstitialAd rewardedInterstitialAd) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                lg.a_2.n(ad, "ad");
                rewardedInterstitialAd = ad;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdReward(RewardedInterstitialAd rewardedInterstitialAd) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
                // This callback carries no reward data, so the incentive is reported as null.
                notifyListenerThatUserEarnedIncentive(null);
            }

            @Override
            public void onAdFailedToLoad(RewardedRequestError rewardedRequestError) {
                lg.a_2.n(rewardedRequestError, "rewardedRequestError");
                notifyListenerThatAdFailedToLoad(rewardedRequestError.getRewardedError().toString());
            }

            // Closing and expiry are only checked for null arguments and are otherwise ignored; an
            // expired ad stays stored in the field.
            @Override
            public void onAdClosed(RewardedInterstitialAd rewardedInterstitialAd) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
            }

            @Override
            public void onAdTTLExpired(RewardedInterstitialAd rewardedInterstitialAd) {
                lg.a_2.n(rewardedInterstitialAd, "rewardedInterstitialAd");
            }
        };
    }
}
