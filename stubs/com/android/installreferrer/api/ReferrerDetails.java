// Stand-in for the Play install-referrer library's ReferrerDetails (an outside service).
package com.android.installreferrer.api;

import android.os.Bundle;

/**
 * Unlike the library's class, this stub lacks getGooglePlayInstantParam.
 */
public final class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }
}
