/*
 * Loads and shows an Ogury opt-in video as a rewarded video and forwards its callbacks to the base
 * class. OguryHelper initialises the SDK and parses the ad id, and a null result marks failure.
 * The shouldNotifyResume flag is set just before showing. It is cleared by the pause and resume
 * overrides and by the first close callback, so the fallback dismissal fires at most once per
 * show, and only if no pause or resume came in between.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.app.Application;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.OguryHelper;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryOptinVideoAd;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rewarded video implementation for Ogury.
 */
public final class OguryRewardedVideo extends RewardedVideoAd {

    @Nullable
    private OguryOptinVideoAd rewardedVideo;

    /**
     * True from show until the first close, pause or resume, and it gates the fallback dismissal.
     */
    private boolean shouldNotifyResume;

    @NotNull
    private OguryOptinVideoAdListener createRewardedVideoListener() {
        return new OguryOptinVideoAdListener() {
            public void onAdLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            public void onAdError(@NotNull OguryError oguryError) {
                // Every SDK error uses the load-failure path, including one that arrives after
                // display.
                notifyListenerThatAdFailedToLoad(oguryError.getLocalizedMessage());
            }

            public void onAdDisplayed() {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            public void onAdClicked() {
                notifyListenerThatAdWasClicked();
            }

            public void onAdRewarded(@NotNull OguryReward oguryReward) {
                AATKitReward aatKitReward = new AATKitReward(oguryReward.getName(), oguryReward.getValue());
                notifyListenerThatUserEarnedIncentive(aatKitReward);
            }

            public void onAdClosed() {
                // The flag is cleared before notifying, so a second close callback does nothing.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false;
                    fallbackNotifyListenerThatAdWasDismissed();
                }
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        boolean success;
        OguryHelper helper = OguryHelper.INSTANCE;
        Application application = activity.getApplication();
        OguryHelper.OguryArguments oguryArguments = helper.initAndParseKey(application, adId);

        // A null result from initAndParseKey means initialisation or key parsing failed.
        if (oguryArguments == null) {
            notifyListenerThatAdFailedToLoad("Failed to initialise Ogury SDK");
            success = false;
        } else {
            this.rewardedVideo = new OguryOptinVideoAd(activity, oguryArguments.getAdUnitId());
            // The listener is attached before load, so the loaded or error callback is not missed.
            this.rewardedVideo.setListener(createRewardedVideoListener());
            this.rewardedVideo.load();
            success = true;
        }

        return success;
    }

    @Override
    public void pause$AATKit_release() {
        // Clearing the flag here means a close that follows a pause sends no fallback dismissal.
        shouldNotifyResume = false;
        super.pause$AATKit_release();
    }

    @Override
    public void resume$AATKit_release(@NotNull Activity activity) {
        shouldNotifyResume = false;
        super.resume$AATKit_release(activity);
    }

    @Override
    public boolean showInternal() {
        boolean success;
        if (this.rewardedVideo != null) {
            if (this.rewardedVideo.isLoaded()) {
                // The flag is set before show(), so a close reported during show is still handled.
                shouldNotifyResume = true;
                OguryOptinVideoAd readyVideo = this.rewardedVideo;
                readyVideo.show();
                success = true;
            } else {
                success = false;
            }
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public void unloadInternal() {
        rewardedVideo = null;
    }
}
