/*
 * Splits a colon-separated Mintegral key, applies consent and COPPA settings, initialises the
 * Mintegral SDK and returns the placement and unit ids for the ad to use. The whole step is
 * synchronized on the object, so concurrent loads initialise one at a time. isAppOpen separately
 * reads a flag from pipe-separated local extras.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Application
import android.util.Log
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.Logger
import com.mbridge.msdk.MBridgeSDK
import com.mbridge.msdk.out.MBridgeSDKFactory

internal object MintegralHelper {
    data class MintegralValues(
        val placementId: String,
        val unitId: String,
    )

    @Synchronized
    fun initAndExtractMintegralValues(
        application: Application,
        adId: String,
    ): ActionResult {
        val idExtras: List<String> = adId.split(Regex(":"))
        if (idExtras.size < 4) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(
                    PubNativeHelper::class.java,
                    "Not enough arguments for Mintegral config! Check your network key configuration.",
                )
            }
            return ActionResult.Error("AdId does not have two required parts")
        }

        val appId: String
        val appKey: String
        val placementId: String
        val unitId: String

        // key is appId:appKey:placementId:unitId, optionally preceded by one extra part
        if (idExtras.size == 4) {
            appId = idExtras[0]
            appKey = idExtras[1]
            placementId = idExtras[2]
            unitId = idExtras[3]
        } else {
            appId = idExtras[1]
            appKey = idExtras[2]
            placementId = idExtras[3]
            unitId = idExtras[4]
        }

        val sdk: MBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        val properties: MutableMap<String, String> = sdk.getMBConfigurationMap(appId, appKey)

        /**
         * A consent status is passed only when consent is required and the network's choice is
         * withheld (0) or obtained (1). Otherwise none is set before init.
         */
        if (ConsentHelper.isConsentRequired && ConsentHelper.getConsentForNetwork(AdNetwork.MINTEGRAL) == NonIABConsent.WITHHELD) {
            sdk.setConsentStatus(application, 0)
        } else if (ConsentHelper.isConsentRequired && ConsentHelper.getConsentForNetwork(AdNetwork.MINTEGRAL) == NonIABConsent.OBTAINED) {
            sdk.setConsentStatus(application, 1)
        }

        // init sdk
        sdk.init(properties, application)

        sdk.setCoppaStatus(application, ChildNetworkStopList.isChildDirected())

        return ActionResult.Success(MintegralValues(placementId, unitId))
    }

    /**
     * Reads entries such as "isAppOpen=1|x=2" into a map and returns true only when isAppOpen is
     * exactly "1". A missing key gives false. An entry without "=" throws on pair[1], and the
     * catch turns that into false.
     */
    fun isAppOpen(networkLocalExtras: String?): Boolean {
        if (networkLocalExtras != null) {
            return try {
                networkLocalExtras
                    .split("|")
                    .associate {
                        it.split("=").let { pair -> pair[0] to pair[1] }
                    }["isAppOpen"]
                    .equals("1")
            } catch (ex: Exception) {
                false
            }
        }
        return false
    }
}
