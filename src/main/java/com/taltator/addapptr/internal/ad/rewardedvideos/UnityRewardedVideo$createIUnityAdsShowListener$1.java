/*
 * Handles Unity Ads show events for one UnityRewardedVideo, acting only on events whose placement
 * name passes the lg.a_2.c check against the video's placementId. When the show starts, it marks
 * the video as waiting for its reward. On completion it reports the reward if the ad played to the
 * end. It then clears the waiting flag and posts removal of the interaction listener to the
 * video's handler.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedVideo$createIUnityAdsShowListener$1 implements IUnityAdsShowListener
{
    /**
     * The video whose placementId, flags and notifications these callbacks use.
     */
    final /* synthetic */ UnityRewardedVideo this$0;

    public UnityRewardedVideo$createIUnityAdsShowListener$1(final UnityRewardedVideo unityRewardedVideo) {
        this.this$0 = unityRewardedVideo;
    }

    private static final void onUnityAdsShowComplete$clearInteractionListener(final UnityRewardedVideo this$0) {
        lg.a_2.n(this$0, "this$0");
        this$0.setInteractionListener$AATKit_release(null);
    }

    public void onUnityAdsShowClick(final String placementName) {
        lg.a_2.n(placementName, "placementName");
        if (lg.a_2.c(this.this$0.placementId, placementName)) {
            this.this$0.notifyListenerThatAdWasClicked();
        }
    }

    public void onUnityAdsShowComplete(final String placementName, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        lg.a_2.n(placementName, "placementName");
        lg.a_2.n(unityAdsShowCompletionState, "unityAdsShowCompletionState");
        if (lg.a_2.c(this.this$0.placementId, placementName)) {
            // Only the COMPLETED state earns a reward, reported without details; any other
            // completion state still clears the waiting flag below.
            if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                this.this$0.notifyListenerThatUserEarnedIncentive(null);
            }
            final UnityRewardedVideo this$0 = this.this$0;
            this$0.waitingForRewardCallback = false;
            // clear the interaction listener once the reward callback has been delivered
            this$0.getHandler().post(() -> onUnityAdsShowComplete$clearInteractionListener(this$0));
        }
    }

    /**
     * Show failures send no notification and leave waitingForRewardCallback as it was.
     */
    public void onUnityAdsShowFailure(final String placementName, final UnityAds.UnityAdsShowError unityAdsShowError, final String message) {
        lg.a_2.n(placementName, "placementName");
        lg.a_2.n(unityAdsShowError, "unityAdsShowError");
        lg.a_2.n(message, "s1");
    }

    public void onUnityAdsShowStart(final String placementName) {
        lg.a_2.n(placementName, "placementName");
        if (lg.a_2.c(this.this$0.placementId, placementName)) {
            this.this$0.notifyListenerPauseForAd();
            this.this$0.notifyListenerThatAdIsShown();
            final UnityRewardedVideo this$0 = this.this$0;
            // While this is true, shouldClearInteractionListener returns false, so the interaction
            // listener is kept until completion.
            this$0.waitingForRewardCallback = true;
        }
    }
}
