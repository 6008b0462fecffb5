/*
 * Decides whether a collapsible banner may be requested for one placement, reading its position
 * and minimum delay from the app's manifest meta-data once, in the constructor. Callers ask
 * canLoadCollapsibleBanner before a request and call didRequestCollapsibleBanner after it, which
 * stamps the time that the next check measures against. Without a valid position in the meta-data,
 * the check always fails.
 */
package com.taltator.addapptr.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AdCollapsableBannerLoader {

    /**
     * The value strings are what the meta-data key "<placement>.collapsiblePosition" must hold
     * exactly to select a position.
     */
    public enum CollapsiblePosition {
        TOP("top"),
        BOTTOM("bottom");

        private final String value;

        private CollapsiblePosition(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    private int minDelayInSeconds;
    /**
     * Milliseconds since the epoch of the last request; it starts at 0, so the first check passes
     * once a position is set.
     */
    private long lastRequestTimeStamp;
    private CollapsiblePosition position;

    public AdCollapsableBannerLoader(Context context, String placementName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        this.position = getCollapsiblePositionFromMetaData(context, placementName);
        Integer min = getMinDelayBetweenCollapsibleBannersInSecondsFromMetaData(context, placementName);
        // If the meta-data lookup threw, no delay is enforced.
        this.minDelayInSeconds = min != null ? min.intValue() : 0;
    }

    private final CollapsiblePosition getCollapsiblePositionFromMetaData(Context context, String placementName) {
        CollapsiblePosition position;

        CollapsiblePosition collapsiblePosition = null;
        // Any exception, or a value other than the two known strings, leaves the result null.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g…TA_DATA\n                )");
            String value = applicationInfo.metaData.getString(placementName + ".collapsiblePosition");
            position = CollapsiblePosition.TOP;
            if (Intrinsics.areEqual(value, position.getValue())) {
                collapsiblePosition = position;
            } else {
                CollapsiblePosition position2 = CollapsiblePosition.BOTTOM;
                if (Intrinsics.areEqual(value, position2.getValue())) {
                    collapsiblePosition = position2;
                }
            }
        } catch (Exception e) {
        }

        return collapsiblePosition;
    }

    private final Integer getMinDelayBetweenCollapsibleBannersInSecondsFromMetaData(Context context, String placementName) {
        Integer minDelay;

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g…TA_DATA\n                )");
            // Bundle.getInt returns 0 when the key is absent, so a missing setting means no delay
            // rather than null.
            minDelay = Integer.valueOf(applicationInfo.metaData.getInt(placementName + ".minDelayBetweenCollapsibleBannersInSeconds"));
        } catch (Exception e) {
            minDelay = null;
        }
        return minDelay;
    }

    public final boolean canLoadCollapsibleBanner() {
        if (this.position == null) {
            return false;
        } else {
            // Example: with a 30 second delay, the next request is allowed only after more than
            // 30000 ms; at exactly 30000 ms it is refused.
            return new Date().getTime() - this.lastRequestTimeStamp > ((long) (this.minDelayInSeconds * 1000));
        }
    }

    public final void didRequestCollapsibleBanner() {
        this.lastRequestTimeStamp = new Date().getTime();
    }

    public final int getMinDelayInSeconds() {
        return this.minDelayInSeconds;
    }

    public final CollapsiblePosition getPosition() {
        return this.position;
    }
}
