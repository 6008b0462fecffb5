/*
 * Connects the Sourcepoint consent library to the ad SDK's consent interface for GDPR only. At
 * construction, if the required library classes check out, it reads the additional-consent string
 * from the app's default shared preferences and asks the library to load its message. Library
 * callbacks then arrive through the inner client. The tryingToShowCMP flag decides two things:
 * whether a ready UI is shown at once or reported to the delegate, and whether an error counts as
 * a show failure or a load failure. Consent callbacks refresh the partner id list, which
 * getConsentForNetwork searches by provider id.
 */
package com.taltator.addapptr.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.ManagedConsent
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.CMPImplementation
import com.taltator.addapptr.internal.module.Logger
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

class CMPSourcePoint(
    activity: Activity,
    accountId: Int,
    propertyId: Int,
    propertyName: String,
    private val pmId: String,
) : CMPImplementation() {
    /**
     * Shares tryingToShowCMP, cmpUI and delegate with the outer instance, so its callbacks depend
     * on what the outer methods set before them.
     */
    inner class LocalClient : SpClient {
        override fun onMessageReady(message: JSONObject) = Unit
        override fun onError(error: Throwable) {
            // The flag is set by editConsent and showIfNeeded and cleared in onUIFinished, so any
            // error before a show request is reported as a load failure.
            if (tryingToShowCMP) {
                delegate?.onCMPFailedToShow(error.toString())
            } else {
                delegate?.onCMPFailedToLoad(error.toString())
            }
        }

        override fun onConsentReady(consent: SPConsents) {
            // Refreshed before the delegate is notified, so getConsentForNetwork calls made from
            // onConsentUpdated already see the new partner ids.
            updateMorePartnersData(hostActivity)
            // One granted and one denied grant gives CUSTOM, all granted gives OBTAINED, and all
            // denied gives WITHHELD. An empty map gives UNKNOWN through the else branch, and null
            // grants give UNKNOWN through run.
            consent.gdpr?.consent?.grants?.let {
                val grantedConsents: Map<String, GDPRPurposeGrants> =
                    consent.gdpr?.consent?.grants?.filter { it.value.granted } ?: emptyMap()
                val deniedConsents: Map<String, GDPRPurposeGrants> =
                    consent.gdpr?.consent?.grants?.filter { !it.value.granted } ?: emptyMap()
                delegate?.onConsentUpdated(
                    when {
                        grantedConsents.isNotEmpty() && deniedConsents.isNotEmpty() -> ManagedConsent.ManagedConsentState.CUSTOM
                        grantedConsents.isNotEmpty() -> ManagedConsent.ManagedConsentState.OBTAINED
                        deniedConsents.isNotEmpty() -> ManagedConsent.ManagedConsentState.WITHHELD
                        else -> ManagedConsent.ManagedConsentState.UNKNOWN
                    },
                )
            } ?: run {
                delegate?.onConsentUpdated(ManagedConsent.ManagedConsentState.UNKNOWN)
            }
        }

        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction
        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) = Unit
        override fun onNoIntentActivitiesFound(url: String) = Unit
        override fun onSpFinished(sPConsents: SPConsents) = Unit
        override fun onUIReady(view: View) {
            // Kept so that showIfNeeded can display this view later when it was not shown right
            // away.
            cmpUI = view
            if (tryingToShowCMP) {
                spConsentLib.showView(view)
            } else {
                delegate?.CMPNeedsUI()
            }
        }

        override fun onUIFinished(view: View) {
            // Cleared so that later errors and UI callbacks are treated as load-phase events
            // again.
            tryingToShowCMP = false
            spConsentLib.removeView(view)
        }
    }

    companion object {
        private const val MORE_PARTNERS_STRING_KEY = "IABTCF_AddtlConsent"
    }

    private val hostActivity: Activity = activity
    private var cmpUI: View? = null
    private var delegate: CMPDelegate? = null
    private var enabledAdditionalPartners: List<String>? = null
    private var tryingToShowCMP = false
    /**
     * Built eagerly from the constructor arguments, with a single GDPR campaign and English
     * messages.
     */
    internal val cmpConfig = config {
        this.accountId = accountId
        this.propertyId = propertyId
        this.propertyName = propertyName
        this.messLanguage = MessageLanguage.ENGLISH
        +CampaignType.GDPR
    }
    /**
     * Created on first access, which the init block's loadMessage call normally triggers.
     */
    private val spConsentLib by spConsentLibLazy {
        this.activity = activity
        this.spClient = LocalClient()
        this.spConfig = this@CMPSourcePoint.cmpConfig
    }

    /**
     * Matches whole list elements as strings. With the list ["89", "1301"], id 89 gives OBTAINED
     * and id 2977 gives WITHHELD. A null list, meaning no string was found, also gives WITHHELD.
     */
    private fun readConsentForProviderId(providerId: Int): NonIABConsent {
        return enabledAdditionalPartners?.let {
            if (it.contains(providerId.toString())) {
                NonIABConsent.OBTAINED
            } else {
                NonIABConsent.WITHHELD
            }
        } ?: run {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(this, "Enabled additional partners list is not available")
            }
            NonIABConsent.WITHHELD
        }
    }

    // Reads the additional consent string and keeps the dot-separated provider ids after the last "~"
    private fun updateMorePartnersData(activity: Activity) {
        // Opens the app's default preferences file, named after the package.
        val prefs = activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE)
        val str = prefs.getString(MORE_PARTNERS_STRING_KEY, null)
        // Reset first so a string that has since been removed does not leave stale ids behind.
        enabledAdditionalPartners = null
        if (str != null) {
            // The greedy pattern removes everything up to the last "~", so "1~89.1301" becomes
            // "89.1301" and then ["89", "1301"]. A string with no "~" is split as it is.
            val cleanStr = str.replaceFirst(Regex(".*~"), "")
            enabledAdditionalPartners = cleanStr.split(".")
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.v(this, "No more partners string found")
            }
        }
    }

    override fun editConsent(activity: Activity) {
        // Set before loading so that onUIReady shows the privacy manager directly instead of
        // asking the delegate.
        tryingToShowCMP = true
        spConsentLib.loadPrivacyManager(
            pmId,
            PMTab.DEFAULT,
            CampaignType.GDPR,
        )
    }

    /**
     * APPLOVIN and APPLOVINMAX share provider 1301. Any network without a mapping is reported as
     * withheld.
     */
    override fun getConsentForNetwork(network: AdNetwork) =
        when (network) {
            AdNetwork.APPLOVIN -> readConsentForProviderId(1301)
            AdNetwork.APPLOVINMAX -> readConsentForProviderId(1301)
            AdNetwork.FACEBOOK -> readConsentForProviderId(89)
            AdNetwork.PUBNATIVE -> readConsentForProviderId(2977)
            AdNetwork.IRONSOURCE -> readConsentForProviderId(2878)
            AdNetwork.UNITY -> readConsentForProviderId(3234)
            AdNetwork.VUNGLE2 -> readConsentForProviderId(2707)
            else -> {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(this, "No mapping for network $network available, treating consent as withheld")
                }
                NonIABConsent.WITHHELD
            }
        }

    override fun setDelegate(delegate: CMPDelegate) {
        this.delegate = delegate
    }

    override fun showIfNeeded(activity: Activity) {
        // Does nothing unless onUIReady has stored a view.
        cmpUI?.let {
            tryingToShowCMP = true
            spConsentLib.showView(it)
        }
    }

    override fun reload(activity: Activity) {
    }

    init {
        // Loading happens only when checkRequiredClasses accepts all three class names. Otherwise
        // onSuccessfulInitialization is not called and no message is requested.
        if (checkRequiredClasses(
                "com.sourcepoint.cmplibrary.SpClient",
                "com.sourcepoint.cmplibrary.NativeMessageController",
                "com.sourcepoint.cmplibrary.model.exposed.SpConfig",
            )
        ) {
            onSuccessfulInitialization()
            updateMorePartnersData(activity)
            // The init block is declared after the properties, so cmpConfig and the lazy delegate
            // are already set up when this call runs.
            spConsentLib.loadMessage()
        }
    }
}
