/*
 * Loads and shows Bluestack (mngads) rewarded videos for the RewardedVideoAd base class.
 * loadInternal parses "appId:placementId", initialises the SDK through BluestackHelper, reserves
 * the placement id there and starts a load with targeting preferences. The anonymous listener
 * forwards load, display, reward, error and click events to the base class. showInternal shows
 * only a ready video, and unloadInternal frees the video and hands the placement id back to the
 * helper. Any exception during setup is reported as a load failure rather than thrown.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.util.Log;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.internal.module.Logger;
import com.mngads.MAdvertiseRewardedVideo;
import com.mngads.listener.MAdvertiseRewardedVideoListener;
import com.mngads.models.MAdvertiseVideoReward;
import com.mngads.util.MNGPreference;

import text.StringSplitter;

public final class BluestackRewardedVideo extends RewardedVideoAd {

    /**
     * Set only after the helper accepts the reservation, so unloadInternal releases only an id
     * this ad reserved.
     */
    private String placementId;

    private MAdvertiseRewardedVideo mAdvertiseRewardedVideo;

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        @SuppressWarnings("PrivatePropertyName") final String KEYS_DELIMITER = ":";

        // Example: "app1:place2" gives appId "app1" and placement "place2". Fewer than two parts
        // fails before the SDK is touched.
        String[] keys = StringSplitter.split(adId, new String[]{KEYS_DELIMITER}).toArray(new String[0]);
        if (keys.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackRewardedVideo.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }

        String appId = keys[0];
        String bluestackPlacementId = keys[1];
        try {
            BluestackHelper bluestackHel = BluestackHelper.INSTANCE;
            // Initialisation must succeed before preferences or placements are used; a false
            // return aborts the load.
            if (!bluestackHel.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK");
                return false;
            }

            // The placement id given to the SDK is a path built from both parts; with the example
            // above this is "/app1/place2".
            String placementPath = String.format("/%s/%s", appId, bluestackPlacementId);
            // Targeting information from the base class is turned into the preference object
            // passed to the load call.
            MNGPreference mngPreference = bluestackHel.createMngPreference(activity, getTargetingInformation());

            boolean placementWasNotUsed;
            // Reserving comes after initialisation and preference building, so failures in those
            // steps leave nothing to release. A false result means the placement is already taken.
            placementWasNotUsed = bluestackHel.addPlacementIdInUse(bluestackPlacementId);
            if (!placementWasNotUsed) {
                notifyListenerThatAdFailedToLoad("placementId " + bluestackPlacementId + " is already in use");
                return false;
            }
            this.placementId = bluestackPlacementId;

            MAdvertiseRewardedVideo mAdvertiseVideo = new MAdvertiseRewardedVideo(activity);
            mAdvertiseVideo.setPlacementId(placementPath);
            mAdvertiseVideo.setRewardedVideoListener(createMAdvertiseRewardedVideoListener());
            mAdvertiseVideo.loadRewardedVideo(mngPreference);
            this.mAdvertiseRewardedVideo = mAdvertiseVideo;
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        return true;
    }

    private MAdvertiseRewardedVideoListener createMAdvertiseRewardedVideoListener() {
        return new MAdvertiseRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedVideoAppeared() {
                // Pause is reported before shown, matching the other adapters.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onRewardedVideoCompleted(MAdvertiseVideoReward mAdvertiseVideoReward) {
                if (mAdvertiseVideoReward != null) {
                    // The reward type becomes the label and the amount its decimal text. A null
                    // reward is still reported as earned, without details.
                    notifyListenerThatUserEarnedIncentive(new AATKitReward(mAdvertiseVideoReward.getType(), String.valueOf(mAdvertiseVideoReward.getAmount())));
                } else {
                    notifyListenerThatUserEarnedIncentive(null);
                }
            }

            @Override
            public void onRewardedVideoError(Exception e) {
                // Errors at any stage, including playback, are reported as load failures.
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }

            @Override
            public void onRewardedVideoClicked() {
                notifyListenerThatAdWasClicked();
            }
        };
    }

    @Override
    public boolean showInternal() {
        if (mAdvertiseRewardedVideo != null && mAdvertiseRewardedVideo.isRewardedVideoReady()) {
            // The result of showRewardedVideo is passed through, so a refused show reports false.
            return mAdvertiseRewardedVideo.showRewardedVideo();
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (mAdvertiseRewardedVideo != null) {
            mAdvertiseRewardedVideo.releaseMemory();
        }
        mAdvertiseRewardedVideo = null;

        if (placementId != null) {
            // Cleared after release so that a second unload does not release the id again.
            BluestackHelper.INSTANCE.removePlacementIdInUse(placementId);
            placementId = null;
        }
    }

}
