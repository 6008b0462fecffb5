/*
 * Loads and shows one AdColony rewarded video through AdColonyHelper and forwards AdColony
 * callbacks to the RewardedVideoAd notify methods. loadInternal parses the key, configures the SDK
 * and requests an interstitial; the filled ad is stored for showInternal, and unloadInternal
 * releases it. A companion flag shared by all instances allows only one rewarded ad at a time,
 * because the reward listener is set on AdColony itself rather than on each ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AdColonyHelper
import com.taltator.addapptr.internal.module.Logger

internal class AdColonyRewardedVideo : RewardedVideoAd() {
    companion object {
        /**
         * Set only after the key parses and configure succeeds. Only unloadInternal clears it
         * again, so a failed load leaves it unchanged.
         */
        private var rewardedAdInUse = false
    }

    private var loadedRewardedVideo: AdColonyInterstitial? = null

    private fun createInterstitialListener() = object : AdColonyInterstitialListener() {
        override fun onClicked(ad: AdColonyInterstitial) {
            notifyListenerThatAdWasClicked()
        }

        override fun onOpened(ad: AdColonyInterstitial) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        // Stores the filled ad so that showInternal has something to show. Until this callback
        // runs, the field stays null and show returns false.
        override fun onRequestFilled(adColonyInterstitial: AdColonyInterstitial) {
            loadedRewardedVideo = adColonyInterstitial
            notifyListenerThatAdWasLoaded()
        }

        override fun onRequestNotFilled(zone: AdColonyZone) {
            notifyListenerThatAdFailedToLoad("Request not filled")
        }
    }

    private fun createRewardListener(): AdColonyRewardListener =
        AdColonyRewardListener { adColonyReward: AdColonyReward ->
            if (adColonyReward.success()) {
                val rewardName = adColonyReward.rewardName
                val rewardAmount = adColonyReward.rewardAmount.toString()
                notifyListenerThatUserEarnedIncentive(AATKitReward(rewardName, rewardAmount))
            }
        }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val key = AdColonyHelper.parseKey(adId)
            ?: run {
                notifyListenerThatAdFailedToLoad("Failed to parse AdColony key")
                return false
            }
        if (rewardedAdInUse) {
            notifyListenerThatAdFailedToLoad("AdColony rewarded ad is already used on different placement.")
            return false
        }
        val initResult = AdColonyHelper.configure(activity, key.appId)
        if (!initResult) {
            notifyListenerThatAdFailedToLoad("Failed to initialise AdColony with ${key.appId} appId")
            return false
        }
        val listener = createInterstitialListener()
        rewardedAdInUse = true
        AdColony.setRewardListener(createRewardListener())
        AdColony.requestInterstitial(key.zoneId, listener)
        return true
    }

    override fun showInternal(): Boolean {
        return try {
            loadedRewardedVideo?.let {
                // An expired ad is only logged; show is still attempted and its result returned. A
                // missing ad or any exception yields false.
                if (it.isExpired) {
                    if (Logger.isLoggable(Log.WARN)) {
                        Logger.w(this, "AdColony rewarded video ad has expired.")
                    }
                }
                it.show()
            } ?: false
        } catch (e: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this, "Exception when trying to show AdColony ad:${e.message}")
            }
            false
        }
    }

    override fun unloadInternal() {
        // Removing the global listener and clearing the shared flag lets another instance load.
        // The stored ad is then destroyed and dropped.
        AdColony.removeRewardListener()
        rewardedAdInUse = false
        loadedRewardedVideo?.destroy()
        loadedRewardedVideo = null
    }
}
