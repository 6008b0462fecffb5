/*
 * Loads and shows a Unity Ads rewarded video for one placement. loadInternal gets the placement id
 * from UnityHelper, registers it as in use and starts the load. showInternal plays the ad with a
 * new show listener, which reports clicks, display and rewards and maintains
 * waitingForRewardCallback. unloadInternal releases the placement only if this instance's
 * registration returned true.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import ag.i_2;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.UnityHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedVideo extends RewardedVideoAd {

    /**
     * Package-visible so the show listener can match event placement names against it.
     */
    String placementId;
    /**
     * Holds the Boolean returned when the placement was registered; unloadInternal releases the
     * placement only when it is true.
     */
    private boolean usedPlacementId;

    /**
     * True from show start until completion, which stops the interaction listener from being
     * cleared while a reward is still pending.
     */
    boolean waitingForRewardCallback;

    /**
     * The load callbacks ignore the placement id they receive and always notify for this video.
     */
    private IUnityAdsLoadListener createIUnityAdsLoadListener() {
        return new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // The error's string form and the message are joined with a comma and a space.
                notifyListenerThatAdFailedToLoad(error + ", " + message);
            }
        };
    }

    private IUnityAdsShowListener createIUnityAdsShowListener() {
        return new UnityRewardedVideo$createIUnityAdsShowListener$1(this);
    }

    @Override
    public boolean shouldClearInteractionListener() {
        return !waitingForRewardCallback;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        lg.a_2.n(activity, "activity");
        lg.a_2.n(adId, "adId");

        ActionResult<String> placementIdResult = UnityHelper.INSTANCE.initAndExtractPlacementId(
                adId, activity);

        if (placementIdResult instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<String>)placementIdResult).getMessage());
            return false;
        }
        if (placementIdResult instanceof ActionResult.Success) {
            this.placementId = ((ActionResult.Success<String>) placementIdResult).getValue();
            // A successful result can still carry null, which is treated as an uninitialised
            // default placement.
            if (this.placementId == null) {
                notifyListenerThatAdFailedToLoad("Unity Ads default placement is not initialized");
                return false;
            }
            ActionResult<Boolean> notifyListener = UnityHelper.INSTANCE.addPlacementIdInUse(this.placementId);

            if (notifyListener instanceof ActionResult.Error) {
                notifyListenerThatAdFailedToLoad(((ActionResult.Error<?>)notifyListener).getMessage());
                return false;
            }
            // If the registration result is neither Error nor Success, usedPlacementId keeps its
            // previous value and loading still goes ahead.
            if (notifyListener instanceof ActionResult.Success) {
                usedPlacementId = ((ActionResult.Success<Boolean>)notifyListener).getValue();
            }

            UnityAds.load(this.placementId, createIUnityAdsLoadListener());
            return true;
        }

        throw new i_2();
    }

    @Override
    public boolean showInternal() {
        // Returns true even if the load listener has not yet reported success.
        UnityAds.show(getActivity(), placementId, createIUnityAdsShowListener());
        return true;
    }

    @Override
    public void unloadInternal() {
        if (usedPlacementId) {
            UnityHelper.INSTANCE.removePlacementIdInUse(placementId);
            usedPlacementId = false;
        }
    }

}
