package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import services.ServiceBinder;

import kotlin.jvm.functions.Function0;

import intrinsics.Intrinsics;

import playreview.ReviewClient;

/**
 * Builds a service on each invoke, chosen by factoryId. 0 is the FirebaseAnalytics instance, 1 is
 * a ServiceBinder, and any other value is a review object built on ReviewClient.
 */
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
                return new ServiceBinder((Context) object);
            }
            default: {
                Object object = context;
                Intrinsics.checkNotNullParameter(object, "$context");
                // Uses the application context when one is returned, otherwise the context given
                // here.
                Context temp = ((Context) object).getApplicationContext();
                if (temp != null) {
                    object = temp;
                }
                return new com.google.android.play.core.review.b_2(new ReviewClient((Context) object));
            }
        }
    }
}
