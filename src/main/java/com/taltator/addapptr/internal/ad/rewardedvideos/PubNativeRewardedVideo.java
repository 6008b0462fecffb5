/*
 * Loads and shows a HyBid rewarded ad for PubNative. loadInternal has PubNativeHelper initialise
 * the SDK and pull a zone id from the ad id, then registers that zone id as in use. The ad is
 * created and loaded only if that registration succeeds. unloadInternal destroys the ad and
 * releases the zone id again. shouldNotifyResume is set when the ad opens and cleared by pause, by
 * resume and by the first close, which limits the fallback dismissal to once per display.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.app.Application;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.PubNativeHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.Logger;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rewarded video implementation for PubNative.
 */
public final class PubNativeRewardedVideo extends RewardedVideoAd {

    @Nullable
    private HyBidRewardedAd rewardedAd;

    /**
     * Set when the ad opens, and consumed by the first close unless a pause or resume cleared it
     * first.
     */
    private boolean shouldNotifyResume;

    /**
     * Kept so that unloadInternal can release the same zone id that loadInternal registered.
     */
    @Nullable
    private String zoneIdForRV;

    @NotNull
    private HyBidRewardedAd.Listener createHyBidRewardedAdListener() {
        return new HyBidRewardedAd.Listener() {
            public void onReward() {
                // This SDK callback carries no reward data, so the incentive is reported with a
                // null reward.
                notifyListenerThatUserEarnedIncentive(null);
            }

            public void onRewardedClick() {
                notifyListenerThatAdWasClicked();
            }

            public void onRewardedClosed() {
                if (shouldNotifyResume) {
                    shouldNotifyResume = false;
                    fallbackNotifyListenerThatAdWasDismissed();
                }
            }

            public void onRewardedLoadFailed(@NotNull Throwable throwable) {
                // The message is "error code: " followed by the throwable's localized message.
                notifyListenerThatAdFailedToLoad("error code: " + throwable.getLocalizedMessage());
            }

            public void onRewardedLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            public void onRewardedOpened() {
                // The flag is set on open, so the later close can send the fallback dismissal.
                shouldNotifyResume = true;
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        boolean success;
        PubNativeHelper helper = PubNativeHelper.INSTANCE;
        Application application = activity.getApplication();
        ActionResult result = helper.initAndExtractZoneId(application, adId);

        if (result instanceof ActionResult.Error) {
            // An initialisation error is only logged at level 6 before the load returns false.
            if (Logger.isLoggable(6)) {
                String message = ((ActionResult.Error) result).getMessage();
                Logger.e(PubNativeRewardedVideo.class, "Failed to initialize PubNative library: " + message);
            }
            success = false;
        } else {
            ActionResult addZoneIdResult = helper.addZoneIdInUse((String) ((ActionResult.Success) result).getValue());

            // An Error from registering the zone id ends the load with false, and no ad is
            // created.
            if (addZoneIdResult instanceof ActionResult.Error) {
                return false;
            }
            if (addZoneIdResult instanceof ActionResult.Success) {
                // The zone id is stored before the ad is built, so unloadInternal can release it.
                this.zoneIdForRV = (String) ((ActionResult.Success) result).getValue();
                this.rewardedAd = new HyBidRewardedAd(activity, (String) ((ActionResult.Success) result).getValue(), createHyBidRewardedAdListener());
                this.rewardedAd.load();
            }
            success = true;
        }

        return success;
    }

    @Override
    public void pause$AATKit_release() {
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
        if (this.rewardedAd != null) {
            // An ad that is not ready gives false and nothing is shown.
            if (this.rewardedAd.isReady()) {
                HyBidRewardedAd readyAd = this.rewardedAd;
                readyAd.show();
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
        if (this.rewardedAd != null) {
            HyBidRewardedAd hyBidRewardedAd = this.rewardedAd;
            if (hyBidRewardedAd != null) {
                // The HyBid ad is destroyed, but the field keeps its reference.
                hyBidRewardedAd.destroy();
            }
        }

        if (this.zoneIdForRV != null) {
            // Releasing the zone id lets a later load register it again.
            PubNativeHelper.INSTANCE.removeZoneIdInUse(this.zoneIdForRV);
        }
    }
}
