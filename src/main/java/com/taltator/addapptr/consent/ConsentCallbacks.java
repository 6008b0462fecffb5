/*
 * Adapts three Google User Messaging Platform listener interfaces into calls to static handlers on
 * CMPGoogle. Each call passes along the instance given at construction, so every callback reaches
 * the CMP that started the request.
 */
package com.taltator.addapptr.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Forwards Google UMP callbacks to {@link CMPGoogle}.
 */
public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * Receives every forwarded callback; it is set once and never changes.
     */
    public final CMPGoogle cmpGoogle;

    public ConsentCallbacks(CMPGoogle cmpGoogle) {
        this.cmpGoogle = cmpGoogle;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        CMPGoogle.handleFormLoadFailure(cmpGoogle, formError);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        CMPGoogle.handleFormLoadSuccess(cmpGoogle, consentForm);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        CMPGoogle.handleInfoUpdateFailure(cmpGoogle, formError);
    }
}
