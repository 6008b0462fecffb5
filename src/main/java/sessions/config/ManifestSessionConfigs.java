/*
 * Reads session settings from the app's manifest metadata, which is loaded once at construction.
 * Each getter returns null when its key is absent, so callers can tell an unset value from false
 * or zero. fetchConfigs does no work and returns at once.
 */
package sessions.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import wg.a_2;
import wg.c_2;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metadata;

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled. A null
     * bundle is replaced by Bundle.EMPTY, so the getters never read a null bundle. A lookup
     * failure is rethrown unchanged as an unchecked exception.
     */
    public ManifestSessionConfigs(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metadata = metaData == null ? Bundle.EMPTY : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Boolean getSessionEnabled() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            // Bundle.getBoolean returns false when the stored value is not a boolean.
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object fetchConfigs(eg.e_2 continuation) {
        return ag.j_2.a;
    }

    @Override
    public final a_2 getRestartTimeout() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is paired with the SECONDS unit to build the timeout value.
            return new a_2(com.bumptech.glide.d_2.n0(bundle.getInt("firebase_sessions_sessions_restart_timeout"), c_2.SECONDS));
        }
        return null;
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
