/*
 * Keeps one AdColony app id per process and configures the AdColony SDK with GDPR consent and
 * child-directed settings. Zone ids from downloaded ad keys collect in a shared set and are passed
 * to AdColony on every configure call, so zones recorded after a configure call only reach the SDK
 * on the next one. parseKey splits an "appId:zoneId" key for both this helper and the ad classes.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import android.util.Log
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.Logger
import java.util.regex.Pattern

internal object AdColonyHelper {
    /**
     * Set by the first accepted configure call. A later call with a different app id is refused
     * and returns false, while the same app id may configure again.
     */
    private var appIdInUse: String? = null
    private val usedZoneIds = hashSetOf<String>()

    fun configure(activity: Activity, appId: String): Boolean {
        if (appIdInUse != null && appIdInUse != appId) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(
                    AdColonyHelper::class.java,
                    "AdColony already initialized with different appId. Check your network key configuration."
                )
            }
            return false
        }
        appIdInUse = appId
        AdColonyAppOptions().setPrivacyFrameworkRequired(
            "GDPR",
            ConsentHelper.isConsentRequired
        )
            .apply {
                val pdStringConsent = ConsentHelper.consentString
                // The consent string takes precedence. Only without it does the network's non-IAB
                // choice set "0" or "1". With neither, no GDPR consent string is set.
                if (pdStringConsent != null) {
                    setPrivacyConsentString("GDPR", pdStringConsent)
                } else if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) ==
                    NonIABConsent.WITHHELD
                ) {
                    // withhold consent if needed
                    setPrivacyConsentString("GDPR", "0")
                } else if (ConsentHelper.getConsentForNetwork(AdNetwork.ADCOLONY) ==
                    NonIABConsent.OBTAINED
                ) {
                    // consent to personalized ads if needed
                    setPrivacyConsentString("GDPR", "1")
                }
            }
            .setPrivacyFrameworkRequired("COPPA", ChildNetworkStopList.isChildDirected())
            .setIsChildDirectedApp(ChildNetworkStopList.isChildDirected())
            .also {
                val usedZones = usedZoneIds.toTypedArray()
                AdColony.configure(activity, it, appId, *usedZones)
            }
        return true
    }

    fun onNewAdIdDownloaded(adId: String) {
        parseKey(adId)?.also {
            usedZoneIds += it.zoneId
        } ?: run {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(AdColonyHelper::class.java, "Wrong ad id for AdColony downloaded: $adId")
            }
        }
    }

    fun parseKey(adId: String): ParsedKey? {
        // key format: appId:zoneId
        val parsedKeyTable = adId.split(Pattern.compile(":"))
        // For example, "app1:zoneA" gives ParsedKey("app1", "zoneA"), and any parts after the
        // second are ignored. A key without a colon, including an empty one, splits into one part
        // and returns null.
        if (parsedKeyTable.count() > 1) {
            val appId = parsedKeyTable[0]
            val zoneId = parsedKeyTable[1]
            return ParsedKey(appId, zoneId)
        }
        if (Logger.isLoggable(Log.WARN)) {
            Logger.w(AdColonyHelper, "Not enough ad id parts for AdColony")
        }
        return null
    }

    data class ParsedKey(
        val appId: String,
        val zoneId: String,
    )
}
