/*
 * Loads and shows a Vungle rewarded ad. VungleHelper.makeRequest resolves a placement id and
 * reports back through LoadListener, and loadInternal returns makeRequest's own result. On success
 * a RewardedAd is built for that placement, given the listener and loaded. Every listener event is
 * matched against the stored placementId before it is passed on, and showInternal plays only when
 * the SDK reports the ad as playable.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity

import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.VungleHelper
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError

class VungleRewardedVideo : RewardedVideoAd() {

    private var rewardedVideoAd: RewardedAd? = null
    private var placementId: String? = null

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        return VungleHelper.makeRequest(activity, adId, object : VungleHelper.LoadListener {
            // placementId is stored before load(), so the listener checks already compare against
            // it when the first callback arrives.
            override fun onSucceeded(placementId: String) {
                this@VungleRewardedVideo.placementId = placementId
                rewardedVideoAd =
                    RewardedAd(activity, placementId, AdConfig()).apply {
                        adListener = createBaseAdListener()
                        load()
                    }
            }

            override fun onFailed(reason: String) {
                notifyListenerThatAdFailedToLoad(reason)
            }
        })
    }

    override fun showInternal(): Boolean {
        // Returns false before a placement is resolved, before the ad object exists, or while
        // canPlayAd is false.
        if (placementId != null && rewardedVideoAd != null && rewardedVideoAd?.canPlayAd() == true) {
            rewardedVideoAd?.play()
            return true
        }
        return false
    }

    override fun unloadInternal() {
        // Only the ad object and its listener are dropped, and placementId is kept.
        rewardedVideoAd?.adListener = null
        rewardedVideoAd = null
    }

    private fun createBaseAdListener() = object : RewardedAdListener {
        override fun onAdLoaded(baseAd: BaseAd) {
            // A loaded ad counts only if it can play and belongs to this placement. For example, a
            // load for a different placement id is reported as a failure.
            if (baseAd.canPlayAd() &&
                placementId.equals(baseAd.placementId)
            ) {
                notifyListenerThatAdWasLoaded()
            } else {
                notifyListenerThatAdFailedToLoad("Vungle rewardedVideo ad cannot play")
            }
        }

        override fun onAdStart(baseAd: BaseAd) {
            if (placementId.equals(baseAd.placementId)) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }
        }

        override fun onAdEnd(baseAd: BaseAd) {
        }

        override fun onAdImpression(baseAd: BaseAd) {
        }

        override fun onAdClicked(baseAd: BaseAd) {
            if (placementId.equals(baseAd.placementId)) {
                notifyListenerThatAdWasClicked()
            }
        }

        override fun onAdLeftApplication(baseAd: BaseAd) {
        }

        override fun onAdRewarded(baseAd: BaseAd) {
            if (placementId.equals(baseAd.placementId)) {
                // The rewarded event carries no reward details, so null is passed.
                notifyListenerThatUserEarnedIncentive(null)
            }
        }

        override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
            if (placementId.equals(baseAd.placementId)) {
                notifyListenerThatAdFailedToLoad(adError.localizedMessage)
            }
        }

        override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
            if (placementId.equals(baseAd.placementId)) {
                // Play errors go through the failed-to-load notification with a "Failed to play: "
                // prefix.
                notifyListenerThatAdFailedToLoad("Failed to play: " + adError.localizedMessage)
            }
        }
    }
}
