/*
 * Keeps process-wide Bluestack SDK state behind a singleton whose methods are all synchronized.
 * initialize pins the first app id it accepts and initialises the SDK once; later calls succeed
 * only with that same id. A list records placement ids claimed by callers, so a duplicate claim is
 * refused until it is released. createMngPreference builds request preferences from location,
 * gated by consent, and from keyword and content-URL targeting.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ConsentImplementation;
import com.taltator.addapptr.internal.module.LocationUtils;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.TargetingInformation;
import com.mngads.MNGAdsFactory;
import com.mngads.util.MNGPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BluestackHelper {
    public static final BluestackHelper INSTANCE = new BluestackHelper();

    private BluestackHelper() {}
    /**
     * Static and shared by every caller; nothing in this class clears it, so the first accepted
     * app id holds for the life of the process.
     */
    private static String appIdInUse = null;
    /**
     * addPlacementIdInUse refuses duplicates, so each id appears at most once;
     * removePlacementIdInUse drops it so it can be claimed again.
     */
    private static final List<String> placementsIdInUse = new ArrayList<>();

    public final synchronized boolean initialize(Context context, String appId) {
        // A null appIdInUse means no call has succeeded yet; passing the same id again succeeds
        // and re-checks the SDK's own initialised flag.
        if (appIdInUse != null  && !appIdInUse.equals(appId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper.class, "Bluestack already initialized with different appId. Check your network key configuration.");
            }
            return false;
        }

        appIdInUse = appId;
        if(!MNGAdsFactory.isInitialized())
            MNGAdsFactory.initialize(context, appId);
        return true;
    }

    public final synchronized boolean addPlacementIdInUse(String placementId) {
        if (placementsIdInUse.contains(placementId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper.class, "Bluestack already used the same placementId.");
            }
            return false;
        }

        placementsIdInUse.add(placementId);
        return true;
    }

    public final synchronized void removePlacementIdInUse(String placementId) {
        placementsIdInUse.remove(placementId);
    }

    public final synchronized MNGPreference createMngPreference(Activity activity, TargetingInformation targetingInformation) {
        ConsentHelper consentHelper = ConsentHelper.INSTANCE;
        Location location = null;
        // Location is withheld only when consent is required, the consent string is not version 2,
        // and this network's non-IAB consent is WITHHELD; otherwise the device location is used
        // when one is available.
        if ((consentHelper.isConsentRequired()
                && consentHelper.getConsentStringVersion() != ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2
                && consentHelper.getConsentForNetwork(AdNetwork.BLUESTACK) == NonIABConsent.WITHHELD
        )) {
            location = null;
        } else {
            location = LocationUtils.INSTANCE.getLocation();
        }

        // With neither location nor targeting there is nothing to send, so callers receive null
        // and no empty preference is created.
        if (location == null && targetingInformation == null){
            return null;
        }

        MNGPreference preference = new MNGPreference();

        if (location != null){
            preference.setLocation(location, 1, activity);
        }
        if (targetingInformation != null) {
            if (targetingInformation.getKeywordTargetingMap() != null) {
                if (targetingInformation.getKeywordTargetingMap().values() != null) {
                    // Every map entry is flattened into key=value pairs joined by semicolons in
                    // map iteration order, so {"a":["x","y"],"b":["z"]} becomes "a=x;a=y;b=z"; an
                    // empty map sets no keyword.
                    for (List<String> value:targetingInformation.getKeywordTargetingMap().values()) {
                        List<String> keywordString = new ArrayList<String>();

                        Map<String, List<String>> keywordTargetingMap = targetingInformation.getKeywordTargetingMap();
                        for (Map.Entry<String, List<String>> stringListEntry : keywordTargetingMap.entrySet()) {
                            String key = stringListEntry.getKey();
                            for (String s : stringListEntry.getValue()) {
                                keywordString.add(key + '=' + s);
                            }
                        }
                        preference.setKeyword(TextUtils.join(";", keywordString));
                    }
                }
            }
            String contentTargetingUrl = targetingInformation.getContentTargetingUrl();
            // The content URL is set independently of the keywords, and only when it is present.
            if (contentTargetingUrl != null) {
                preference.setContentUrl(contentTargetingUrl);
            }
        }

        return preference;
    }
}
