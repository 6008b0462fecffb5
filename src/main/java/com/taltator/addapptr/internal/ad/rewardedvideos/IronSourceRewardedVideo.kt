/*
 * Loads and shows an ironSource rewarded video through IronSourceHelper, which resolves the
 * placement name and holds the single rewarded video listener. Because that listener is global,
 * the companion flag rewardedInUse lets only one instance own it at a time. loadInternal fails
 * while the flag is set, and closing the ad or unloading clears it. Availability and capping are
 * checked again right before a show.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log

import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.IronSourceHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.ironsource.mediationsdk.IronSource

class IronSourceRewardedVideo : RewardedVideoAd() {

    private var placementName: String? = null

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val initAndExtractResult = IronSourceHelper.initAndExtractPlacementName(
            activity,
            adId
        )
        // A helper error ends the load before the in-use flag is touched, so a failed setup never
        // blocks other instances. A result of any other kind leaves placementName as it was.
        if (initAndExtractResult is ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(initAndExtractResult.message)
            return false
        } else if (initAndExtractResult is ActionResult.Success) {
            placementName = initAndExtractResult.value
        }
        if (rewardedInUse) {
            notifyListenerThatAdFailedToLoad("ironSource rewarded video ad already in use")
            return false
        }
        rewardedInUse = true
        IronSourceHelper.setRewardedVideoListener(createRewardedVideoListener())
        // When a video is already available, the loaded notification is sent at once and no new
        // load is requested.
        return if (IronSource.isRewardedVideoAvailable()) {
            notifyListenerThatAdWasLoaded()
            true
        } else {
            IronSource.loadRewardedVideo()
            true
        }
    }

    override fun showInternal(): Boolean {
        // Shows only if a video is ready and the placement is not capped; otherwise it returns
        // false without calling the SDK.
        return if (IronSource.isRewardedVideoAvailable() && !IronSource.isRewardedVideoPlacementCapped(placementName)) {
            IronSource.showRewardedVideo(placementName)
            true
        } else {
            false
        }
    }

    override fun unloadInternal() {
        // Clearing the listener stops this instance from receiving events meant for the next owner
        // of the slot.
        IronSourceHelper.setRewardedVideoListener(null)
        rewardedInUse = false
        placementName = null
    }

    private fun createRewardedVideoListener(): IronSourceHelper.RewardedVideoListener = object : IronSourceHelper.RewardedVideoListener {
        override fun onRewarded(reward: AATKitReward?) {
            notifyListenerThatUserEarnedIncentive(reward)
        }

        override fun onAdLoaded() {
            notifyListenerThatAdWasLoaded()
        }

        override fun onAdFailedToLoad(errorInfo: String?) {
            notifyListenerThatAdFailedToLoad(errorInfo)
        }

        override fun onAdOpened() {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onAdClosed() {
            // Closing the ad frees the shared slot right away.
            // The listener stays set, so a reward delivered after the close is still reported.
            rewardedInUse = false
        }

        override fun onAdClicked() {
            notifyListenerThatAdWasClicked()
        }

        override fun onAdShowFailed(errorInfo: String?) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this@IronSourceRewardedVideo, "Failed to show ad, error: $errorInfo")
            }
            fallbackNotifyListenerThatAdWasDismissed()
        }
    }

    companion object {
        /**
         * Shared by all instances; set in loadInternal and cleared in unloadInternal or when the ad closes.
         */
        var rewardedInUse = false
    }
}
