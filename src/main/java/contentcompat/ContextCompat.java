/*
 * A static forwarder that returns androidx ContextCompat.getColor's packed colour int for the
 * resource id, unchanged.
 */
package contentcompat;

import android.content.Context;

/**
 * A colour resource in the context's theme (androidx ContextCompat.getColor) under the name that
 * the illustration list calls.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
