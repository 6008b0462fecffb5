/*
 * Starts the OneSignal SDK at app startup through androidx.startup. It marks user privacy consent
 * as required, initializes the SDK with the given context, and then sets the app id.
 */
package com.elriro.stopwatch.core.analytics.impl.oneSignal;

import kotlin.Unit;

import android.content.Context;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import androidx.startup.Initializer;

import kotlin.jvm.internal.Intrinsics;

public final class OneSignalInitializer implements Initializer {
    /**
     * No other initializer has to run before this one, so the dependency list is empty.
     */
    @Override public final List dependencies() { return new ArrayList(); }
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OneSignal.setRequiresUserPrivacyConsent(true);
        OneSignal.initWithContext(context);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        // Returns Unit because the initializer produces no object that later callers use.
        return Unit.INSTANCE;
    }
}
