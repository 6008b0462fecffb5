/*
 * Loads and shows AppLovin incentivized interstitials for RewardedVideoAd, and maps AppLovin
 * listeners onto the base class's notify calls. The ad id holds the value passed to
 * AppLovinSdk.getInstance, optionally followed by ':' and a zone. When a zone is given,
 * loadInternal reserves it through AppLovinHelper; without a zone it takes a process-wide flag, so
 * only one zoneless instance can load at a time. The interstitial is preloaded, showInternal shows
 * it with fresh reward and click listeners, and unloadInternal releases whichever reservation this
 * instance took.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AppLovinHelper

internal class AppLovinRewardedVideo : RewardedVideoAd() {

    /**
     * Null until loadInternal succeeds in creating it; showInternal returns false while it is
     * null.
     */
    private var myIncent: AppLovinIncentivizedInterstitial? = null
    /**
     * Set only after AppLovinHelper has accepted the zone, so unloadInternal releases only a zone
     * this instance actually reserved.
     */
    private var zoneId: String? = null
    private var ad: AppLovinAd? = null
    /**
     * Limits click reporting to the first click; the flag is never reset, so it lasts for the
     * whole life of the instance.
     */
    private var adWasClicked = false
    /**
     * True only on the instance that set the shared zoneless flag, which keeps other instances
     * from clearing it.
     */
    private var holdsZonelessFlag = false

    companion object {

        /**
         * Lives in the companion object, so it is shared by every instance in the process.
         */
        private var usedRewardedVideoWithoutZoneId = false
    }

    private fun createAdClickListener(): AppLovinAdClickListener {
        return AppLovinAdClickListener {
            if (!adWasClicked) {
                adWasClicked = true
                notifyListenerThatAdWasClicked()
            }
        }
    }

    private fun createAdLoadListener(): AppLovinAdLoadListener {
        return object : AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd) {
                this@AppLovinRewardedVideo.ad = ad
                notifyListenerThatAdWasLoaded()
            }

            override fun failedToReceiveAd(errorCode: Int) {
                notifyListenerThatAdFailedToLoad("error code $errorCode")
            }
        }
    }

    private fun createRewardListener(): AppLovinAdRewardListener {
        return object : AppLovinAdRewardListener {
            /**
             * With a null response the reward passed on is null, and a missing key becomes the
             * string "null"; for example, {"currency": "gold", "amount": "5"} gives ("gold", "5").
             */
            override fun userRewardVerified(ad: AppLovinAd?, response: MutableMap<String, String>?) {
                notifyListenerThatUserEarnedIncentive(
                    response?.let {AATKitReward(it["currency"].toString(), it["amount"].toString())}
                )
            }

            override fun userOverQuota(ad: AppLovinAd?, response: MutableMap<String, String>?) {
                // no-op
            }

            override fun userRewardRejected(ad: AppLovinAd?, response: MutableMap<String, String>?) {
                // no-op
            }

            override fun validationRequestFailed(ad: AppLovinAd, errorCode: Int) {
                // no-op
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        var mainZoneId = adId
        var secondZoneId: String? = null
        // Examples: "k:z" gives key "k" and zone "z", "k" gives no zone, and "k:z:w" ignores "w".
        mainZoneId.split(":").toTypedArray().also {
            if (it.size >= 2) {
                mainZoneId = it[0]
                secondZoneId = it[1]
            } else {
                mainZoneId = it[0]
            }
        }

        val sdk = AppLovinSdk.getInstance(mainZoneId, AppLovinSdkSettings(activity), activity)
        sdk.settings.isMuted = isMuteVideoAds

        when (secondZoneId) {
            null -> {
                /* Load ad without zone */
                myIncent = AppLovinIncentivizedInterstitial.create(sdk)
                // A second zoneless load fails here until the instance holding the flag is
                // unloaded.
                if (usedRewardedVideoWithoutZoneId) {
                    notifyListenerThatAdFailedToLoad("AppLovin rewarded video is already used without zoneId")
                    return false
                } else {
                    usedRewardedVideoWithoutZoneId = true
                    holdsZonelessFlag = true
                    myIncent = AppLovinIncentivizedInterstitial.create(sdk)
                }
            }
            else -> {
                /* Load ad with zone */
                // Reserves the zone. Loading fails if another instance already holds the same
                // zone.
                if (!AppLovinHelper.addZoneIdInUse(secondZoneId!!)) {
                    notifyListenerThatAdFailedToLoad("zoneId already in use")
                    return false
                }
                zoneId = secondZoneId
                myIncent = AppLovinIncentivizedInterstitial.create(secondZoneId, sdk)
            }
        }
        // Load ad.
        myIncent?.preload(createAdLoadListener())
        // Returning true only means the preload started; the result arrives through the load
        // listener.
        return true
    }

    override fun showInternal(): Boolean {
        return myIncent?.let {
            // The pause and shown notifications are sent right after the show call rather than
            // from an SDK display callback.
            myIncent?.show(activity, createRewardListener(), null, null, createAdClickListener())
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            true
        } ?: false
    }

    override fun unloadInternal() {
        // Releases the zone this instance reserved, or the shared zoneless flag when no zone was
        // set.
        // Only the instance that took the zoneless flag releases it.
        zoneId?.let {
            AppLovinHelper.removeZoneIdInUse(it)
        } ?: run {
            if (holdsZonelessFlag) {
                usedRewardedVideoWithoutZoneId = false
                holdsZonelessFlag = false
            }
        }
    }
}
