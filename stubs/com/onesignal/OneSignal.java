// Stand-in for the OneSignal push SDK (an outside service): the registry serves its AAR
// (com.onesignal:OneSignal 4.8.12) but not its Firebase Messaging dependency, and under
// Robolectric its initWithContext stops on the app's manifest (no meta-data). Only the three
// static calls that the app's start-up component makes: it keeps what each is given, in order,
// and registers for no push messages.
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {
    /** What the calls were given, oldest first: the consent flag, the context, the app id. */
    public static final List<Object> received = new ArrayList<>();

    private OneSignal() {
    }

    public static synchronized void setRequiresUserPrivacyConsent(boolean required) {
        received.add(required);
    }

    public static synchronized void initWithContext(Context context) {
        received.add(context.getApplicationContext());
    }

    public static synchronized void setAppId(String appId) {
        received.add(appId);
    }
}
