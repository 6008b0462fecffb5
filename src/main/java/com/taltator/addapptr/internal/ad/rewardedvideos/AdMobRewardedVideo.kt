/*
 * Loads and shows Google Mobile Ads rewarded ads for the RewardedVideoAd base class, and turns SDK
 * callbacks into the base class's notify calls. loadInternal picks the ad unit from the id, sets
 * process-wide MobileAds options, builds a request with consent and targeting extras, and starts
 * an asynchronous load. The load callback stores the loaded ad in rewardedAd and attaches the
 * full-screen and paid-event callbacks to it; showInternal can only show once that field is set.
 * Showing registers a lifecycle listener, and unloadInternal removes it and clears the stored ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.taltator.addapptr.AATKitNetworkImpression
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.ImpressionPricePrecisionType
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.LifecycleHelper
import com.taltator.addapptr.internal.module.TargetingInformation

internal class AdMobRewardedVideo : RewardedVideoAd() {

    /**
     * Null until onAdLoaded fires and again after unloadInternal; while it is null showInternal
     * returns false.
     */
    internal var rewardedAd: RewardedAd? = null
    /**
     * Set each time the ad goes full screen; unloadInternal removes only the listener currently
     * held here.
     */
    private var lifecycleListener: LifecycleHelper.Listener? = null

    /**
     * With a null targetInfo the request carries only the request agent and any consent extras.
     */
    private fun getAdRequest(targetInfo: TargetingInformation?) =
        AdRequest.Builder()
            .setRequestAgent("AddApptr")
            .also { adRequestBuilder ->
                // Consent
                if (ConsentHelper.isConsentRequired &&
                    ConsentHelper.consentStringVersion != ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2 &&
                    ConsentHelper.getConsentForNetwork(config.network) == NonIABConsent.WITHHELD
                ) {
                    // Reached only when all three checks hold: consent is required, the consent
                    // string is not version 2, and this network's non-IAB consent is withheld.
                    val extras = Bundle()
                    // npa asks for non-personalized ads and rdp for restricted data processing,
                    // both handed to the AdMob adapter as network extras.
                    extras.putString("npa", "1")
                    extras.putInt("rdp", 1)
                    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                }
                // Targeting
                targetInfo?.apply {
                    // Keywords from every map entry are added as one flat list, so the map keys
                    // play no part in the request.
                    keywordTargetingMap?.values?.forEach { keywords ->
                        keywords.forEach { keyword: String ->
                            adRequestBuilder.addKeyword(keyword)
                        }
                    }
                    // The content URL is set only when targeting supplies one.
                    contentTargetingUrl?.let {
                        adRequestBuilder.setContentUrl(it)
                    }
                }
            }.build()

    /**
     * Always returns true, because the outcome arrives later through the load callback.
     */
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        var zoneId = adId
        // With two ":"-separated parts the second one is used as the ad unit
        zoneId.split(":").toTypedArray().also {
            // Examples: "x:y" gives "y", "x:y:z" also gives "y" because parts after the second are
            // ignored, and an id without ':' is used whole.
            zoneId = if (it.size >= 2) {
                it[1]
            } else {
                it[0]
            }
        }

        // Initialization, muting and the request configuration below are global MobileAds state,
        // so each load applies them again for the whole process.
        MobileAds.initialize(this.activity)
        MobileAds.setAppMuted(isMuteVideoAds)

        // Setup child directed treatment
        val requestConfiguration: RequestConfiguration.Builder = MobileAds.getRequestConfiguration().toBuilder()
        // The current configuration is copied into a builder so only the child-directed tag
        // changes, and that tag is written explicitly as TRUE or FALSE on every load.
        requestConfiguration.setTagForChildDirectedTreatment(
            if (ChildNetworkStopList.isChildDirected()) {
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            } else {
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            }
        )
        MobileAds.setRequestConfiguration(requestConfiguration.build())

        val adRequest = getAdRequest(targetingInformation)
        // Each load gets a fresh callback object, whose results reach this instance only through
        // the notify calls.
        RewardedAd.load(activity.applicationContext, zoneId, adRequest, createRewardedAdLoadCallback())
        return true
    }

    private fun createRewardedAdLoadCallback(): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                notifyListenerThatAdFailedToLoad(loadAdError.message)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                super.onAdLoaded(rewardedAd)
                // The ad is stored before the loaded notification, so a showInternal call made in
                // response to that notification already finds it.
                this@AdMobRewardedVideo.rewardedAd = rewardedAd
                this@AdMobRewardedVideo.rewardedAd?.fullScreenContentCallback = createFullScreenContentCallback()
                notifyListenerThatAdWasLoaded()
                // Example: a valueMicros of 2500000 gives a revenue of 2500.0, which is reported
                // with the ad's currency code and mapped precision.
                this@AdMobRewardedVideo.rewardedAd?.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
                    val revenue = adValue.valueMicros.toDouble() / 1000
                    val currency = adValue.currencyCode
                    val precision: ImpressionPricePrecisionType = GoogleHelper.aatKitPrecisionFrom(adValue.precisionType)
                    notifyListenerNetworkImpression(AATKitNetworkImpression(revenue, currency, precision))
                }
            }
        }
    }

    internal fun createFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failure to show is reported through the same failed-to-load notification that
                // the load callback uses.
                notifyListenerThatAdFailedToLoad(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // The pause notification goes out before the shown notification.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
                lifecycleListener = object : LifecycleHelper.Listener {
                    override fun onActivityResume() {
                        // no-op
                    }

                    override fun onActivityPause() {
                        // no-op
                    }

                    // While the ad is on screen, the app starting to go to the background is
                    // reported as a click; this listener is the only place in this class that
                    // reports clicks.
                    override fun onAppWillPause() {
                        notifyListenerThatAdWasClicked()
                    }

                    override fun onAppPaused() {
                        // no-op
                    }
                }
                LifecycleHelper.addListener(lifecycleListener as LifecycleHelper.Listener)
            }
        }
    }

    override fun showInternal(): Boolean {
        return rewardedAd?.let {
            // A new reward listener is created for each show.
            rewardedAd?.show(activity, createOnUserEarnedRewardListener())
            true
        } ?: false
    }

    private fun createOnUserEarnedRewardListener(): OnUserEarnedRewardListener {
        // The amount is passed as a string; for example, type "coins" with amount 10 gives
        // AATKitReward("coins", "10").
        return OnUserEarnedRewardListener { rewardItem: RewardItem ->
            notifyListenerThatUserEarnedIncentive(AATKitReward(rewardItem.type, rewardItem.amount.toString()))
        }
    }

    /**
     * The content callback is detached before the ad is dropped, so later full-screen events from
     * this ad no longer reach this instance.
     */
    override fun unloadInternal() {
        lifecycleListener?.let { LifecycleHelper.removeListener(it) }
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
    }
}
