package app.feature.onboarding;

import analytics.AnalyticsApi;

import androidx.lifecycle.g0_2;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import b1.j_2;

import usecase.LogEventUseCase;

public final class OnboardingViewModel extends BaseViewModel {

    public final j_2 dataStoreSettings;

    public final LogEventUseCase logEventUseCase;

    public final AnalyticsApi analyticsApi;

    public final g0_2 savedStateHandle;

    public OnboardingViewModel(j_2 dataStoreSettings, LogEventUseCase logEventUseCase, AnalyticsApi analyticsApi) {
        super();
        lg.a_2.n(dataStoreSettings, "dataStoreSettings");
        lg.a_2.n(logEventUseCase, "logEventUseCase");
        lg.a_2.n(analyticsApi, "analyticsApi");
        this.dataStoreSettings = dataStoreSettings;
        this.logEventUseCase = logEventUseCase;
        this.analyticsApi = analyticsApi;
        // The handle is created here rather than injected, so it starts empty on each
        // construction.
        this.savedStateHandle = new g0_2();
    }

    /**
     * Both arguments are ignored; the screen and class names are fixed.
     */
    public final void logScreenView(String str, String str2) {
        ((AnalyticsTracker) this.analyticsApi).logScreenView("Onboarding", "OnboardingFragment");
    }
}
