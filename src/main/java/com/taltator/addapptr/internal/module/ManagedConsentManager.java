package com.taltator.addapptr.internal.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManagedConsentManager {

    public static final ManagedConsentManager INSTANCE = new ManagedConsentManager();

    private static Function0<Unit> callbackToConsentNeedsUi;
    private static boolean consentoptin = false;
    private static boolean canCallNeedsUserInterface = true;

    private ManagedConsentManager() {
    }

    /**
     * invoke the callback if we have one and consent is needed
     */
    private final void callbackInvoke() {
        // Fires at most once per process. The flag is cleared even when no callback is registered
        // yet, so a callback set afterwards is not invoked.
        if (canCallNeedsUserInterface) {
            if (serverNeedConsent()) {
                // Cleared before invoking, so a callback that changes consent cannot trigger
                // itself again.
                canCallNeedsUserInterface = false;
                if (callbackToConsentNeedsUi != null) {
                    callbackToConsentNeedsUi.invoke();
                }
            }
        }
    }

    public final boolean getCanCallNeedsUserInterface() {
        return canCallNeedsUserInterface;
    }

    public final boolean getConsentoptin() {
        return consentoptin;
    }

    public final boolean serverNeedConsent() {
        return consentoptin;
    }

    /**
     * set the callback function from SDK and invoke it if consent is needed
     *
     * @param callback callback to invoke when consent is needed
     */
    public final void setCallbackToConsentNeedsUi(Function0<Unit> callback) {
        callbackToConsentNeedsUi = callback;
        // Registering can fire immediately if consent is already required.
        callbackInvoke();
    }

    public final void setConsentoptin(boolean value) {
        consentoptin = value;
        callbackInvoke();
    }
}
