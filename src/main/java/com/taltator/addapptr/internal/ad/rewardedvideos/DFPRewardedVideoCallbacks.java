/*
 * Routes the Google Mobile Ads paid-event and earned-reward callbacks for one DFPRewardedVideo to
 * static handlers. The paid event goes to notifyNetworkImpression, and each call receives the held
 * video alongside the SDK value.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class DFPRewardedVideoCallbacks implements OnUserEarnedRewardListener, OnPaidEventListener
{

    /**
     * Set once in the constructor and passed to every forwarded callback.
     */
    public final DFPRewardedVideo video;


    public DFPRewardedVideoCallbacks(DFPRewardedVideo video)
    {
        this.video = video;
    }

    @Override
    public final void onPaidEvent(AdValue value)
    {
        DFPRewardedVideo$createRewardedAdLoadCallback$1.notifyNetworkImpression(video, value);
    }

    @Override
    public final void onUserEarnedReward(RewardItem item)
    {
        DFPRewardedVideo.onUserEarnedReward(video, item);
    }

}
