/*
 * Reads the utm_source value of this install from the Play Store install referrer service and
 * hands it back through a suspendable call. connect takes one of two paths. If the service client
 * is already connected, it reads the referrer at once and closes the client. Otherwise it binds to
 * the referrer service, and every outcome code goes to a ReferrerResponseHandler that resumes a
 * cancellable continuation. getUtmSource reads the install_referrer string from the client's
 * referrer details, extracts the first utm_source parameter and falls back to an empty string. The
 * service client is built from the Context on first use, and its state field decides whether a new
 * bind is attempted.
 */
package install.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;

import attribution.InstallSourceProvider;

import coroutines.CancellableContinuation;

import handlers.CancellationHandler;

import interception.ContinuationUtils;

import internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lazyinit.LazyValue;

import logging.AppLoggers;

import matching.GroupValuesList;

import playreferrer.ReferrerServiceClient;
import playreferrer.ReferrerServiceConnection;

import providers.ContextInitializer;

import regex.RegexMatch;

import suspension.Continuation;
import suspension.CoroutineLaunchers;

/**
 * A client wrapper for connecting to the Install Referrer API and extracting referrer details.
 *
 * This class initializes a connection to the InstallReferrer service, retrieves the referrer URL,
 * and extracts the `utm_source` parameter.
 */
public final class InstallReferrerClient implements InstallSourceProvider {

    /** Lazy initialization of the underlying Install Referrer client. */
    public final LazyValue clientLazy;

    /**
     * Only the initializer is stored here; the service client itself is built from the context on
     * the first getValue call made through getClient.
     */
    public InstallReferrerClient(Context context) {
        clientLazy = new LazyValue(new ContextInitializer(context, 1));
    }

    /**
     * Returns the value held by clientLazy cast to ReferrerServiceClient, after rejecting null;
     * connect and getUtmSource reach the service client only through this method.
     */
    public final ReferrerServiceClient getClient() {
        Object value = clientLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ReferrerServiceClient) value;
    }

    /**
     * Returns the utm_source string directly when the client is already connected. Otherwise it
     * returns safeContinuation.getResult(), and the caller receives whatever
     * ReferrerResponseHandler resumes the continuation with: the parsed utm_source for code 0, an
     * empty string for codes 2 and 3, and a failure for codes 1 and 4.
     */
    public final Object connect(Continuation continuation) {
        if (getClient().isReady()) {
            String utmSource = getUtmSource();
            // Close the client once the referrer has been read.
            ReferrerServiceClient readyClient = getClient();
            // State 3 is set first, so any later bind attempt ends with code 3; the service is
            // unbound only when a connection is held, and both references are then dropped.
            readyClient.state = 3;
            if (readyClient.connection != null) {
                CoroutineLaunchers.logVerbose("Unbinding from service.");
                readyClient.context.unbindService(readyClient.connection);
                readyClient.connection = null;
            }
            readyClient.service = null;
            return utmSource;
        }

        // The caller's continuation is wrapped in a cancellable one that the listener resumes, and
        // cancellation runs the handler registered next, which is bound to this client.
        CancellableContinuation safeContinuation = new CancellableContinuation(1, ContinuationUtils.intercepted(continuation));
        safeContinuation.initCancellability();

        safeContinuation.invokeOnCancellation(new CancellationHandler(this, 1));

        ReferrerServiceClient client = getClient();
        // The listener is also handed to the connection handler, so both the synchronous outcomes
        // below and the later bind result are reported through it.
        ReferrerResponseHandler listener = new ReferrerResponseHandler(safeContinuation, this);

        if (client.isReady()) {
            CoroutineLaunchers.logVerbose("Service connection is valid. No need to re-initialize.");
            listener.handleResponseCode(0);
            return safeContinuation.getResult();
        }

        // States 1 and 3 both end with code 3, so the caller gets an empty string and no second
        // bind is started.
        if (client.state == 1) {
            CoroutineLaunchers.logWarn("Client is already in the process of connecting to the service.");
            listener.handleResponseCode(3);
            return safeContinuation.getResult();
        }

        if (client.state == 3) {
            CoroutineLaunchers.logWarn("Client was already closed and can't be reused. Please create another instance.");
            listener.handleResponseCode(3);
            return safeContinuation.getResult();
        }

        CoroutineLaunchers.logVerbose("Starting install referrer service setup.");
        // The explicit component restricts the match to the referrer service inside
        // com.android.vending.
        Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        serviceIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));

        // A null or empty result means no matching service is installed; that case ends with code
        // 2 and an empty string.
        List<ResolveInfo> intentServices = client.context.getPackageManager().queryIntentServices(serviceIntent, 0);

        if (intentServices != null && !intentServices.isEmpty()) {
            ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;

            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String className = serviceInfo.name;
                // Being found is not enough: the service must belong to com.android.vending and
                // have a class name, otherwise it is treated as an incompatible Play Store (code
                // 2).
                boolean isValidService = "com.android.vending".equals(packageName) && className != null;

                if (isValidService) {
                    long version;

                    try {
                        // If the package cannot be found, the version counts as 0, which is below
                        // the required threshold and so ends with code 2.
                        version = client.context.getPackageManager().getPackageInfo(packageName, 128).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        version = 0L;
                    }

                    if (version >= 80837300L) {
                        Intent newIntent = new Intent(serviceIntent);
                        // The connection is stored on the client before binding, so the close path
                        // in connect can unbind it later.
                        ReferrerServiceConnection connectionHandler = new ReferrerServiceConnection(client, listener);
                        client.connection = connectionHandler;

                        boolean bindResult;
                        try {
                            // A true result leaves the continuation to be resumed through
                            // connectionHandler instead of here.
                            bindResult = client.context.bindService(newIntent, connectionHandler, 1);
                        } catch (SecurityException e) {
                            CoroutineLaunchers.logWarn("No permission to connect to service.");
                            // Each failed setup resets state to 0, which passes the state 1 and
                            // state 3 checks, so a later connect can try binding again; code 4
                            // resumes the caller with a failure.
                            client.state = 0;
                            listener.handleResponseCode(4);
                            return safeContinuation.getResult();
                        }

                        if (bindResult) {
                            CoroutineLaunchers.logVerbose("Service was bonded successfully.");
                        } else {
                            CoroutineLaunchers.logWarn("Connection to service is blocked.");
                            client.state = 0;
                            // Code 1 falls to the handler's default branch and resumes the caller
                            // with a failure.
                            listener.handleResponseCode(1);
                        }

                        return safeContinuation.getResult();
                    } else {
                        CoroutineLaunchers.logWarn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                        client.state = 0;
                        listener.handleResponseCode(2);
                        return safeContinuation.getResult();
                    }
                } else {
                    CoroutineLaunchers.logWarn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                    client.state = 0;
                    listener.handleResponseCode(2);
                    return safeContinuation.getResult();
                }
            } else {
                client.state = 0;
                CoroutineLaunchers.logVerbose("Install Referrer service unavailable on device.");
                listener.handleResponseCode(2);
                return safeContinuation.getResult();
            }
        } else {
            client.state = 0;
            CoroutineLaunchers.logVerbose("Install Referrer service unavailable on device.");
            listener.handleResponseCode(2);
        }

        return safeContinuation.getResult();
    }

    /**
     * Retrieves the `utm_source` parameter from the referrer URL.
     *
     * This method fetches the referrer details from the InstallReferrer client, parses the referrer
     * URL, and extracts the value of the `utm_source` parameter.
     *
     * @return The `utm_source` value, or an empty string if it is not found or the referrer
     * details can't be read.
     */
    public final String getUtmSource() {

        // Returned unchanged when the details cannot be read or no utm_source is present.
        String source = "";
        try {
            // getReferrerDetails may throw RemoteException, which is caught at the end of this
            // method.
            String referrerUrl = ((Bundle) getClient()
                    .getReferrerDetails()
                    .bundle)
                    .getString("install_referrer");
            Intrinsics.checkNotNullExpressionValue(referrerUrl, "getInstallReferrer(...)");

            String utmSource = null;

            // An IndexOutOfBoundsException while reading the groups is swallowed, leaving
            // utmSource null and the result empty.
            try {
                // Captures the text after utm_source= up to the next & or the end of the string;
                // for utm_source=abc&utm_medium=x, group 1 is abc.
                Pattern pattern = Pattern.compile("utm_source=([^&]+)");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(referrerUrl);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // Searches from index 0 for the first occurrence, so only the first value is used
                // when the parameter repeats.
                boolean matchFound = matcher.find(0);
                if (matchFound) {
                    RegexMatch match = new RegexMatch(matcher, referrerUrl);
                    if (match != null) {
                        GroupValuesList groups = match.groupValues;
                        // Group values are built on first use and cached on the match object.
                        if (groups == null) {
                            groups = new GroupValuesList(match);
                            match.groupValues = groups;
                        }

                        Intrinsics.checkNotNull(groups);
                        // Index 1 is the capture group; index 0 would be the whole utm_source=...
                        // text.
                        utmSource = (String) groups.get(1);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
            }

            AppLoggers.logger.tag("InstallReferrer");
            AppLoggers.logger.info("ReferrerUrl: "+referrerUrl+", utmSource: "+utmSource);

            // A referrer without utm_source gives null here, which becomes the empty string.
            source = utmSource != null ? utmSource : "";
        } catch (RemoteException e) {
            // The exception is passed with the InstallReferrer tag to d_2.q, and the method still
            // returns the empty default.
            com.bumptech.glide.d_2.q("InstallReferrer", e);
        }

        return source;

    }
}
