/*
 * Creates every content provider that the app's manifest declares, one after another, before the
 * first activity starts. It reads the provider list from the package manager and builds each
 * provider with Robolectric from its class name. A missing package or provider class becomes an
 * IllegalStateException.
 */
package start;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * The host's part of a device's app start that Robolectric leaves out: before the app's first
 * component runs, a device creates the content providers that the app's manifest declares
 * (androidx.startup's InitializationProvider among them, which runs the start-up components).
 */
public final class ManifestProviders {
    private ManifestProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void install(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // A package without providers gives a null array, which counts as an empty list.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
