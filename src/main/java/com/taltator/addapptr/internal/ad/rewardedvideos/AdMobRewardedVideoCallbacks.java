/*
 * Forwards the Google Mobile Ads paid-event and earned-reward callbacks for one AdMobRewardedVideo
 * to static handlers. The held video is passed with each call, so one listener object can be
 * registered for both events.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdMobRewardedVideoCallbacks implements OnUserEarnedRewardListener, OnPaidEventListener {
    /**
     * Fixed at construction; every forwarded callback is routed to this video.
     */
    public final AdMobRewardedVideo video;

    public AdMobRewardedVideoCallbacks(AdMobRewardedVideo video) {
        this.video = video;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdMobRewardedVideo$createRewardedAdLoadCallback$1.onPaidEvent(video, adValue);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdMobRewardedVideo.onUserEarnedReward(video, rewardItem);
    }
}
