/*
 * Lazily builds one Android service when invoked as a no-argument function, picking it by
 * factoryId: 0 returns the FirebaseAnalytics instance for the context, 1 builds a new
 * InstallReferrerClient, and any other value creates a Play review manager. The context is stored
 * at construction and checked for null on every invoke, so a null context only fails when a
 * service is first requested.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Function0 {
  public final int factoryId;
  public final Context context;

    public ServiceFactory(Context context, int factoryId) {
        this.factoryId = factoryId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (factoryId) {
            case 0: {
                Object object = context;
                Intrinsics.checkNotNullParameter(object, "$context");
                Object result = FirebaseAnalytics.getInstance(
                        ((Context) object));
                return result;
            }
            case 1: {
                Object object = context;
                Intrinsics.checkNotNullParameter(object, "$context");
                return InstallReferrerClient.newBuilder((Context) object).build();
            }
            default: {
                Object object = context;
                Intrinsics.checkNotNullParameter(object, "$context");
                // Uses the application context when one is returned, otherwise keeps the stored
                // context itself.
                Context temp = ((Context) object).getApplicationContext();
                if (temp != null) {
                    object = temp;
                }
                return com.google.android.play.core.review.ReviewManagerFactory.create((Context) object);
            }
        }
    }
}
