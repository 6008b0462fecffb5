// Stand-in for the Play install-referrer library (an outside service): there is no Play Store to
// bind to, so a connection reports FEATURE_NOT_SUPPORTED and the referrer is empty.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Bundle;

public abstract class InstallReferrerClient {
    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract ReferrerDetails getInstallReferrer();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                private int state;

                // Never reports OK, unlike the Play library when the Play Store is present:
                // FEATURE_NOT_SUPPORTED before endConnection, DEVELOPER_ERROR after it, always
                // before this method returns.
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    if (state == 3) {
                        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR);
                        return;
                    }
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
                }

                @Override
                public void endConnection() {
                    state = 3;
                }

                @Override
                public boolean isReady() {
                    return false;
                }

                // Returns an empty referrer with zero timestamps although isReady is false, where
                // the Play library throws IllegalStateException on a client that is not connected.
                @Override
                public ReferrerDetails getInstallReferrer() {
                    Bundle bundle = new Bundle();
                    bundle.putString("install_referrer", "");
                    return new ReferrerDetails(bundle);
                }
            };
        }
    }

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }
}
