package install.referrer;

import attribution.ReferrerFailure;

import coroutines.AppComponent;
import coroutines.CancellableContinuation;

import logging.AppLoggers;

import results.ResultUtils;

/**
 * Handles mapping InstallReferrer response codes to the appropriate actions.
 *
 * @param callback The callback used to notify success or failure.
 * @param client Reference to the InstallReferrerClient used to read the `utm_source`.
 */
public final class ReferrerResponseHandler {

    public final AppComponent callback;
    public final InstallReferrerClient client;

    public ReferrerResponseHandler(CancellableContinuation callback, InstallReferrerClient client) {
        this.callback = callback;
        this.client = client;
    }

    /**
     * Processes the response code received from the InstallReferrer service and resumes the
     * callback.
     *
     * @param responseCode The response code from the InstallReferrer service. Can be one of:
     * - 0 (OK): the callback is resumed with the `utm_source` of the referrer URL.
     * - 2 (FEATURE_NOT_SUPPORTED): the callback is resumed with an empty string.
     * - 3 (DEVELOPER_ERROR): the callback is resumed with an empty string.
     * - Any other code: the callback is resumed with a failure.
     */
    public final void handleResponseCode(int responseCode) {
        // Codes 2 and 3 resume with an empty source instead of a failure, so the caller treats an
        // unsupported or misused service as "no referrer" rather than an error.
        switch (responseCode) {

            case 0: {
                // Every branch checks isActive first, so a continuation that was cancelled or
                // already resumed is never resumed a second time.
                if (callback.isActive()) {
                    callback.resumeWith(client.getUtmSource());
                }
                break;
            }
            case 2: {
                AppLoggers.logger.tag("InstallReferrer");
                AppLoggers.logger.error("FEATURE_NOT_SUPPORTED");

                if (callback.isActive())
                    callback.resumeWith("");

                break;
            }
            case 3: {
                AppLoggers.logger.tag("InstallReferrer");
                AppLoggers.logger.error("DEVELOPER_ERROR");

                if (callback.isActive())
                    callback.resumeWith("");

                break;
            }
            // Any other code, including 1 from a blocked bind and 4 from a SecurityException in
            // InstallReferrerClient.connect, resumes with a ReferrerFailure.
            default: {
                AppLoggers.logger.tag("InstallReferrer");
                AppLoggers.logger.warning("responseCode: "+responseCode);

                if (callback.isActive())
                    callback.resumeWith(ResultUtils.createFailure(new ReferrerFailure()));

                break;
            }
        }
    }
}
