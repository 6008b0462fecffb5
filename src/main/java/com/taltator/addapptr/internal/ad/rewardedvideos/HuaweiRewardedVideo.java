/*
 * Loads and shows Huawei Ads rewarded videos for the RewardedVideoAd base class. loadInternal
 * initialises HwAds, applies the mute setting and the network request options, and starts a load
 * whose listener reports success or an error code. showInternal attaches a status listener that
 * reports display and reward. Pause and resume are passed to the ad around the base class's own
 * handling, and unloadInternal destroys the ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.HuaweiHelper;

public final class HuaweiRewardedVideo extends RewardedVideoAd {

    private RewardAd rewardAd;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        // SDK setup runs on every load before the ad object is created, so mute and request
        // options reflect the current configuration.
        HwAds.init(activity);
        HwAds.setVideoMuted(isMuteVideoAds());
        HuaweiHelper.INSTANCE.setRequestOptions(getConfig().getNetwork());
        AdParam adParam = new AdParam.Builder().build();
        rewardAd = new RewardAd(activity, adId);
        rewardAd.loadAd(adParam, createRewardAdLoadListener());
        // Always true; the load outcome arrives later through the load listener.
        return true;
    }

    @Override
    public void pause$AATKit_release() {
        // The ad pauses before the base class does, and on resume the base class resumes first, so
        // the ad's paused period lies inside the base class's.
        if (rewardAd != null) {
            rewardAd.pause();
        }
        super.pause$AATKit_release();
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        super.resume$AATKit_release(activity);
        if (rewardAd != null) {
            rewardAd.resume();
        }
    }

    @Override
    public boolean showInternal() {
        if (rewardAd != null && rewardAd.isLoaded()) {
            rewardAd.show(getActivity(), createRewardAdStatusListener());
            return true;
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
    }

    private RewardAdLoadListener createRewardAdLoadListener() {
        return new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                super.onRewardedLoaded();
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // Only the numeric code is available, e.g. code 3 gives the message "error code
                // 3".
                notifyListenerThatAdFailedToLoad("error code " + errorCode);
                super.onRewardAdFailedToLoad(errorCode);
            }
        };
    }

    private RewardAdStatusListener createRewardAdStatusListener() {
        return new RewardAdStatusListener() {
            @Override
            public void onRewardAdOpened() {
                // Pause is reported before shown, matching the other adapters.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
                super.onRewardAdOpened();
            }

            @Override
            public void onRewarded(Reward reward) {
                // The reward name becomes the label and the amount its decimal text, e.g. amount
                // 10 becomes "10".
                notifyListenerThatUserEarnedIncentive(new AATKitReward(reward.getName(), String.valueOf(reward.getAmount())));
                super.onRewarded(reward);
            }
        };
    }

}
