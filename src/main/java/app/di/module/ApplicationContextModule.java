/*
 * Keeps the Context given to its constructor in a final field that is set once.
 */
package app.di.module;

import android.content.Context;

/**
 * The application's context, which every binding that needs a Context reads.
 */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        this.applicationContext = context;
    }
}
