/*
 * Loads and shows a Google Ad Manager rewarded ad and passes its events on to the base
 * RewardedVideoAd notifications. loadInternal sets global Mobile Ads settings, then either loads
 * the ad directly or first asks Prebid for demand through requestAdFromPrebid. In that path a 3.5
 * second timer and prebidRequestStatus let whichever comes first, the Prebid answer or the
 * timeout, start the ad load, and the later of the two is ignored. The load callback stores the ad
 * and attaches the full-screen and paid-event callbacks, and showInternal only works after that.
 * While an ad is on screen a lifecycle listener is registered, and unloadInternal removes it and
 * drops the ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.taltator.addapptr.AATKitNetworkImpression
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper.PrebidRequestStatus
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.DFPHelper
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.LifecycleHelper
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.Timer

import org.prebid.mobile.RewardedVideoAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoBaseAdUnit

class DFPRewardedVideo : RewardedVideoAd() {

    private var rewardedAd: RewardedAd? = null

    private var lifecycleListener: LifecycleHelper.Listener? = null
    private var prebidTimeout: Timer? = null
    private var prebidRequestStatus = PrebidRequestStatus.IDLE

    /**
     * The Boolean result only says that a request was started, and it is true on both paths.
     * Success or failure arrives later through the load callback.
     */
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val enhancedAdId = DFPHelper.addChildAccountIdToKey(adId)
        MobileAds.initialize(this.activity)
        MobileAds.setAppMuted(isMuteVideoAds)
        // Building from the current global configuration keeps its other settings and only
        // replaces the child-directed tag. The result applies to all later Mobile Ads requests in
        // the process.
        val requestConfigBuilder = MobileAds.getRequestConfiguration().toBuilder()
        requestConfigBuilder.setTagForChildDirectedTreatment(
            if (ChildNetworkStopList.isChildDirected) {
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            } else {
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            }
        )
        val requestConfiguration = requestConfigBuilder.build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        val request = DFPHelper.getAdRequest(targetingInformation)
        // A non-null Prebid ad unit from the config's extra info sends the load through Prebid
        // first, and null means a direct load.
        val adUnit = PrebidHelper.initAndExtractAdUnit(activity.applicationContext, config.extraInfo)
        if (adUnit != null) {
            requestAdFromPrebid(request, adUnit, activity, enhancedAdId)
        } else {
            RewardedAd.load(
                activity.applicationContext,
                enhancedAdId,
                request,
                createRewardedAdLoadCallback()
            )
        }
        return true
    }

    private fun requestAdFromPrebid(
        request: AdManagerAdRequest, adUnit: String, activity: Activity, enhancedAdId: String
    ) {
        // Stops a timer left over from an earlier load so that it cannot start an extra ad load
        // for this one.
        prebidTimeout?.stop()
        // Falls back to a plain request when Prebid does not answer in time
        prebidTimeout = Timer(
            3500L,
            {
                // If Prebid already answered, fetchDemand has started the ad load, and it must not
                // be repeated here.
                if (prebidRequestStatus != PrebidRequestStatus.RESPONDED) {
                    if (Logger.isLoggable(Log.VERBOSE)) Logger.v(this, "Prebid request timed out.")
                    prebidRequestStatus = PrebidRequestStatus.TIMEOUT
                    RewardedAd.load(
                            activity.applicationContext,
                            enhancedAdId,
                            request,
                            createRewardedAdLoadCallback()
                    )
                }
            },
            false,
            false
        ).apply {
            start()
        }
        // The status becomes REQUESTED before fetchDemand, so either the timer or the Prebid
        // answer can move it to its final state.
        prebidRequestStatus = PrebidRequestStatus.REQUESTED
        val adUnit = RewardedVideoAdUnit(adUnit)
        // Limits the Prebid video demand to FLV or MP4 media with VAST 2.0 or 3.0. The playback
        // method follows the mute setting, so a muted app asks for sound-off autoplay.
        adUnit.parameters = VideoBaseAdUnit.Parameters().apply {
            mimes = listOf("video/x-flv", "video/mp4")
            playbackMethod = if (isMuteVideoAds) {
                listOf(Signals.PlaybackMethod.AutoPlaySoundOff)
            } else {
                listOf(Signals.PlaybackMethod.AutoPlaySoundOn)
            }
            protocols = listOf(Signals.Protocols.VAST_2_0, Signals.Protocols.VAST_3_0)
        }
        // The same request object goes to fetchDemand and afterwards to RewardedAd.load, so
        // whatever Prebid sets on it is part of the later load.
        adUnit.fetchDemand(request) { resultCode ->
            if (Logger.isLoggable(Log.VERBOSE)) Logger.v(DFPRewardedVideo::class.java, "Prebid result code: $resultCode")
            // Destroying the timer here keeps it from firing a second load after this answer.
            prebidTimeout?.destroy()
            // An answer that comes after the 3500 ms timeout is only logged, because the timeout
            // handler has already started the load without Prebid demand.
            if (prebidRequestStatus == PrebidRequestStatus.TIMEOUT) {
                if (Logger.isLoggable(Log.VERBOSE)) Logger.v(this, "Got prebid response for timed out request")
            } else {
                prebidRequestStatus = PrebidRequestStatus.RESPONDED
                RewardedAd.load(
                        activity.applicationContext,
                        enhancedAdId,
                        request,
                        createRewardedAdLoadCallback()
                )
            }
        }
    }

    override fun showInternal(): Boolean {
        // Returns false when no ad has loaded yet or unloadInternal has cleared it.
        return rewardedAd?.run {
            show(activity, createOnUserEarnedRewardListener())
            true
        } ?: false
    }

    override fun unloadInternal() {
        // Removing the lifecycle listener stops backgrounding after unload from being reported as
        // a click.
        lifecycleListener?.also {
            LifecycleHelper.removeListener(it)
            lifecycleListener = null
        }
        // Detaching the callback keeps a dropped ad from sending dismiss or show events to this
        // instance.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
    }

    private fun createOnUserEarnedRewardListener() = OnUserEarnedRewardListener { rewardItem ->
        notifyListenerThatUserEarnedIncentive(
            AATKitReward(
                rewardItem.type,
                rewardItem.amount.toString()
            )
        )
    }

    private fun createRewardedAdLoadCallback() = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            notifyListenerThatAdFailedToLoad(loadAdError.message)
        }

        override fun onAdLoaded(ad: RewardedAd) {
            super.onAdLoaded(ad)
            // The full-screen callback is attached before the loaded notification, so a show
            // started in reaction to that notification already reports its events.
            this@DFPRewardedVideo.rewardedAd = ad
            this@DFPRewardedVideo.rewardedAd?.fullScreenContentCallback =
                createFullScreenContentCallback()
            notifyListenerThatAdWasLoaded()
            this@DFPRewardedVideo.rewardedAd?.onPaidEventListener = OnPaidEventListener {
                // valueMicros is divided by 1,000, so a paid event of 2,500,000 micros is reported
                // as revenue 2500.0.
                val revenue = it.valueMicros.toDouble() / 1_000
                val currency = it.currencyCode
                val precision = GoogleHelper.aatKitPrecisionFrom(it.precisionType)
                val networkImpression = AATKitNetworkImpression(revenue, currency, precision)
                notifyListenerNetworkImpression(networkImpression)
            }
        }
    }

    private fun createFullScreenContentCallback() = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            // A show failure is reported through the same failed-to-load notification as a load
            // error.
            notifyListenerThatAdFailedToLoad(adError.message)
        }

        override fun onAdDismissedFullScreenContent() {
            fallbackNotifyListenerThatAdWasDismissed()
        }

        override fun onAdShowedFullScreenContent() {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            // The app going to background while the ad is shown counts as a click
            lifecycleListener = object : LifecycleHelper.Listener {
                override fun onAppWillPause() {
                    notifyListenerThatAdWasClicked()
                }

                override fun onActivityPause() {}
                override fun onAppPaused() {}
                override fun onActivityResume() {}
            }
            // lifecycleListener was assigned just above, so the non-null assertion holds here.
            LifecycleHelper.addListener(lifecycleListener!!)
        }
    }
}
