/*
 * Holds the onboarding screen's dependencies and the pager position LiveData, and reports the
 * screen view to analytics.
 */
package app.feature.onboarding;

import analytics.AnalyticsApi;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import analytics2.LogEventUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseViewModel {

    public final DataStore dataStoreSettings;

    public final LogEventUseCase logEventUseCase;

    public final AnalyticsApi analyticsApi;

    /**
     * Created without an initial value, so observers receive nothing until a page is set or
     * posted.
     */
    public final MutableLiveData pagerItem;

    public OnboardingViewModel(DataStore dataStoreSettings, LogEventUseCase logEventUseCase, AnalyticsApi analyticsApi) {
        super();
        // Each dependency is null-checked first; a null argument throws a NullPointerException
        // naming that parameter before any field is set.
        Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStoreSettings");
        Intrinsics.checkNotNullParameter(logEventUseCase, "logEventUseCase");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.dataStoreSettings = dataStoreSettings;
        this.logEventUseCase = logEventUseCase;
        this.analyticsApi = analyticsApi;
        this.pagerItem = new MutableLiveData();
    }

    /**
     * Reports the fixed names "Onboarding" and "OnboardingFragment". analyticsApi must be an
     * AnalyticsTracker, or the cast throws a ClassCastException.
     */
    public final void logScreenView(String str, String str2) {
        ((AnalyticsTracker) this.analyticsApi).logScreenView("Onboarding", "OnboardingFragment");
    }
}
