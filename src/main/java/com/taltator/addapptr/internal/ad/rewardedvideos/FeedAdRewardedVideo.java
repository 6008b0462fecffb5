/*
 * Serves FeedAd interstitial ads as rewarded videos for the RewardedVideoAd base class.
 * loadInternal gets a placement id from FeedAdHelper and requests an interstitial; the request
 * listener stores the presenter that showInternal needs. Showing attaches a playback listener that
 * maps placement completion to the reward. unloadInternal cancels the request and drops both
 * references, so a later show returns false until a new load succeeds.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.feedad.android.FeedAd;
import com.feedad.android.FeedAdError;
import com.feedad.android.InterstitialAd;
import com.feedad.android.InterstitialAdPlaybackListener;
import com.feedad.android.InterstitialAdPresenter;
import com.feedad.android.InterstitialAdRequestListener;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.FeedAdHelper;

public final class FeedAdRewardedVideo extends RewardedVideoAd {

    /**
     * The request handle, kept only so unloadInternal can cancel it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set by the request listener on load and null before that and after unload; showInternal
     * checks it.
     */
    private InterstitialAdPresenter feedAdInterstitialAdPresenter;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        FeedAdHelper feedHel = FeedAdHelper.INSTANCE;
        // A null result is treated as failed initialisation, and nothing is requested.
        String placementId = feedHel.initAndExtractPlacementId(activity.getApplication(), adId);
        if (placementId == null) {
            notifyListenerThatAdFailedToLoad("Failed to initialise FeedAd");
            return false;
        }

        // When canRequestAd is false, the load fails at once and no request is made.
        if (FeedAd.canRequestAd(placementId)) {
            interstitialAd = FeedAd.requestInterstitialAd(activity, placementId, createInterstitialAdRequestListener(), feedHel.createAdRequestOptions(getTargetingInformation()));
            return true;
        } else {
            notifyListenerThatAdFailedToLoad("FeedAd fullscreen can't be requested");
            return false;
        }
    }

    private InterstitialAdRequestListener createInterstitialAdRequestListener() {
        return new InterstitialAdRequestListener() {
            @Override
            public void onAdLoaded(InterstitialAdPresenter interstitialAdPresenter) {
                feedAdInterstitialAdPresenter = interstitialAdPresenter;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onError(FeedAdError feedAdError) {
                notifyListenerThatAdFailedToLoad(feedAdError.getErrorMessage());
            }
        };
    }

    @Override
    public boolean showInternal() {
        if (feedAdInterstitialAdPresenter != null) {
            // Pause and shown are reported right after show is called, not from a playback
            // callback.
            feedAdInterstitialAdPresenter.show(getActivity(), createInterstitialAdPlaybackListener(), true);
            notifyListenerPauseForAd();
            notifyListenerThatAdIsShown();
            return true;
        }
        return false;
    }

    private InterstitialAdPlaybackListener createInterstitialAdPlaybackListener() {
        return new InterstitialAdPlaybackListener() {
            @Override
            public void onOpened() {
                // onOpened is forwarded as a click event.
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onSkipped() {
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onPlacementComplete() {
                // Only a completed placement grants the incentive; skipped and canceled playback
                // report nothing. No reward details are available, so null is passed.
                notifyListenerThatUserEarnedIncentive(null);
            }

            @Override
            public void onError(FeedAdError feedAdError) {
                // Playback errors go through the same load-failure path as request errors.
                notifyListenerThatAdFailedToLoad(feedAdError.getErrorMessage());
            }
        };
    }

    @Override
    public void unloadInternal() {
        if (interstitialAd != null) {
            interstitialAd.cancel();
        }
        interstitialAd = null;
        feedAdInterstitialAdPresenter = null;
    }

}
