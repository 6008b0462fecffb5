package app.ads;

import com.taltator.addapptr.AATKit;

import mh.b_2;

/**
 * Forwards ad-rule and bundle-id callbacks to the b_2.a logger, tagging each message with the same
 * initializer tag.
 */
public final class AdsDelegate implements AATKit.Delegate {
    public static final AdsDelegate INSTANCE = new AdsDelegate();

    @Override
    public final void aatkitObtainedAdRules(boolean success) {
        String message = "aatkitObtainedAdRules";
        b_2.a.g("StopwatchAdsInitializer");
        b_2.a.a(message);
    }

    @Override
    public final void aatkitUnknownBundleId() {
        String bundleIdError = "aatkitUnknownBundleId";
        // The tag is set before every message.
        b_2.a.g("StopwatchAdsInitializer");
        b_2.a.b(bundleIdError);
    }
}
