/*
 * Pushes consent and child-protection flags into the Huawei Ads SDK's global request options,
 * building on the options HwAds currently returns. The network argument matters only when consent
 * is required but not given as a version 2 string.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ConsentImplementation;
import com.taltator.addapptr.internal.module.ChildNetworkStopList;

public final class HuaweiHelper {
    public static final HuaweiHelper INSTANCE = new HuaweiHelper();

    private HuaweiHelper() {}

    public final synchronized void setRequestOptions(AdNetwork network) {
        ConsentHelper consentHelper = ConsentHelper.INSTANCE;
        RequestOptions requestOptions;
        // non-personalized ad flag: 0 allows all, 1 requests non-personalized ads
        if (consentHelper.isConsentRequired() &&
                consentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2) {
            requestOptions = HwAds.getRequestOptions().toBuilder()
                    .setConsent(consentHelper.getConsentString())
                    .setNonPersonalizedAd(0)
                    .build();
        } else if (consentHelper.isConsentRequired() &&
                consentHelper.getConsentForNetwork(network) == NonIABConsent.WITHHELD) {
            requestOptions = HwAds.getRequestOptions().toBuilder()
                    .setNonPersonalizedAd(1)
                    .build();
        } else {
            requestOptions = HwAds.getRequestOptions().toBuilder()
                    .setNonPersonalizedAd(0)
                    .build();
        }
        // The child-protection tag is added to whichever branch's options were chosen, as 1 when
        // child-directed and 0 otherwise, and the result replaces the global options.
        HwAds.setRequestOptions(
                requestOptions.toBuilder()
                        .setTagForChildProtection(
                                ChildNetworkStopList.INSTANCE.isChildDirected() ? 1 : 0)
                        .build()
        );
    }
}
