/*
 * Loads and shows a Mintegral rewarded video through MBRewardVideoHandler and forwards the SDK
 * callbacks to the base class. loadInternal lets MintegralHelper initialise the SDK and pull
 * placement and unit ids from the ad id. An Error result becomes a load failure. Otherwise a
 * handler is created, set to mute or sound, given a listener, and loaded. A reward is granted only
 * when the ad closes after a complete view. showInternal shows only a ready handler, and
 * unloadInternal drops the reference.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.app.Application;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.video.bt.module.b.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rewarded video implementation for Mintegral.
 */
public final class MintegralRewardedVideo extends RewardedVideoAd {

    @Nullable
    private MBRewardVideoHandler mbRewardedVideoHandler;

    @NotNull
    private RewardVideoListener createRewardVideoListener() {
        return new RewardVideoListener() {
            public void onVideoLoadSuccess(@Nullable MBridgeIds unitId) {
                // Only the video-loaded callback counts as loaded; the earlier onLoadSuccess is
                // ignored.
                notifyListenerThatAdWasLoaded();
            }

            public void onLoadSuccess(@Nullable MBridgeIds unitId) {
                /* no-op */
            }

            public void onVideoLoadFail(@Nullable MBridgeIds unitId, @Nullable String error) {
                notifyListenerThatAdFailedToLoad(error);
            }

            public void onAdShow(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            public void onShowFail(@Nullable MBridgeIds mBridgeIds, @Nullable String error) {
                // A show failure is reported through the load-failure path with the SDK's error
                // text.
                notifyListenerThatAdFailedToLoad(error);
            }

            public void onVideoComplete(@Nullable MBridgeIds unitId) {
                /* no-op */
            }

            public void onEndcardShow(@Nullable MBridgeIds unitId) {
                /* no-op */
            }

            public void onAdClose(@Nullable MBridgeIds unitId, @Nullable RewardInfo rewardInfo) {
                // The reward is decided at close: a null rewardInfo, or a view that was not
                // complete, gives no incentive.
                if(rewardInfo != null && rewardInfo.isCompleteView()){
                    AATKitReward reward = new AATKitReward(rewardInfo.getRewardName(), rewardInfo.getRewardAmount());
                    notifyListenerThatUserEarnedIncentive(reward);
                }
            }

            public void onVideoAdClicked(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerThatAdWasClicked();
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        MintegralHelper helper = MintegralHelper.INSTANCE;
        Application application = getActivity().getApplication();
        ActionResult result = helper.initAndExtractMintegralValues(application, adId);
        boolean success;

        // The helper returns either an Error that carries a message or a Success whose value is
        // MintegralValues.
        if (result instanceof ActionResult.Error) {
            String message = ((ActionResult.Error) result).getMessage();
            notifyListenerThatAdFailedToLoad(message);
            success = false;
        } else {
            // The handler is built from the placement id and unit id in the Success value.
            mbRewardedVideoHandler = new MBRewardVideoHandler(getActivity(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) result).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) result).getValue()).getUnitId());
            // The handler gets 1 when isMuteVideoAds is true and 2 otherwise.
            mbRewardedVideoHandler.playVideoMute(isMuteVideoAds() ? 1 : 2);
            if (mbRewardedVideoHandler != null) {
                mbRewardedVideoHandler.setRewardVideoListener((g_2) createRewardVideoListener());
            }

            if (mbRewardedVideoHandler != null) {
                // Loading starts only after the listener is attached, so the load callbacks reach
                // this object.
                mbRewardedVideoHandler.load();
            }
            // True means only that loading was started; the actual result comes through the
            // listener.
            success = true;
        }

        return success;
    }

    @Override
    public boolean showInternal() {
        boolean success = true;

        if (mbRewardedVideoHandler != null) {
            // A handler that is not ready gives false and nothing is shown.
            if (mbRewardedVideoHandler.isReady()) {
                if (mbRewardedVideoHandler != null) {
                    mbRewardedVideoHandler.show();
                }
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
        mbRewardedVideoHandler = null;
    }
}
