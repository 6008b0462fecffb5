/*
 * Relays AppLovin MAX rewarded-ad callbacks to the owning AppLovinMaxRewardedVideo, which creates
 * one instance for each load. Each event is forwarded through one of the owner's notifyListener
 * methods. Load success and failure, display, click and reward are forwarded. Display failure,
 * hiding and video start or completion are ignored.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.taltator.addapptr.AATKitReward;

public final class AppLovinMaxRewardedVideo$createMaxRewardedAdListener$1 implements MaxRewardedAdListener {
    /**
     * The owning ad; every forwarded callback goes through it, so one listener instance serves one
     * ad object.
     */
    final AppLovinMaxRewardedVideo rewardedVideo;

    public AppLovinMaxRewardedVideo$createMaxRewardedAdListener$1(AppLovinMaxRewardedVideo rewardedVideo) {
        this.rewardedVideo = rewardedVideo;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        if (maxReward != null) {
            // The MAX reward amount is turned into its decimal text and paired with the label,
            // e.g. amount 5 becomes "5". A null reward is still reported as earned, just without
            // details.
            rewardedVideo.notifyListenerThatUserEarnedIncentive(new AATKitReward(maxReward.getLabel(), String.valueOf(maxReward.getAmount())));
        } else {
            rewardedVideo.notifyListenerThatUserEarnedIncentive(null);
        }
        // Clear the interaction listener once the reward has been delivered
        rewardedVideo.getHandler().post(() -> rewardedVideo.setInteractionListener$AATKit_release(null));
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        rewardedVideo.notifyListenerThatAdWasLoaded();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Pause is reported before the shown event, the same order every adapter in this package
        // uses.
        rewardedVideo.notifyListenerPauseForAd();
        rewardedVideo.notifyListenerThatAdIsShown();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        rewardedVideo.notifyListenerThatAdWasClicked();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // A null error yields a null message instead of throwing.
        rewardedVideo.notifyListenerThatAdFailedToLoad(maxError != null ? maxError.getMessage() : null);
    }
}
