/*
 * Receives two callbacks from the AATKit ads SDK and only logs them through Timber under the
 * StopwatchAdsInitializer tag. A single shared instance is exposed as INSTANCE.
 */
package app.ads;

import com.taltator.addapptr.AATKit;

import timber.log.Timber;

public final class AdsDelegate implements AATKit.Delegate {
    public static final AdsDelegate INSTANCE = new AdsDelegate();

    @Override
    public final void aatkitObtainedAdRules(boolean success) {
        String message = "aatkitObtainedAdRules";
        // Timber.tag applies only to the next log call on this thread, so it has to come right
        // before Timber.d.
        Timber.tag("StopwatchAdsInitializer");
        Timber.d(message);
    }

    @Override
    public final void aatkitUnknownBundleId() {
        String bundleIdError = "aatkitUnknownBundleId";
        Timber.tag("StopwatchAdsInitializer");
        Timber.e(bundleIdError);
    }
}
