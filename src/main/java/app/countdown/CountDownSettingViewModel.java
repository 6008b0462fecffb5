package app.countdown;

import androidx.lifecycle.b1_2;

import app.callbacks.AnalyticsTracker;
import app.dispatch2.DispatchersProvider;
import app.settings2.SettingsUpdater;
import app.ui.callbacks.BaseViewModel;
import analytics.AnalyticsApi;
import coroutines.context.h_2;

public final class CountDownSettingViewModel extends BaseViewModel
{
    public final DispatchersProvider dispatchers;
    public final SettingsUpdater settings;
    public final AnalyticsApi analytics;

    public CountDownSettingViewModel(DispatchersProvider dispatchersProvider, SettingsUpdater some, SettingsUpdater someOther, AnalyticsApi analyticsApi) {
        super();
        lg.a_2.n(dispatchersProvider, "dispatchersProvider");
        lg.a_2.n(analyticsApi, "analyticsApi");
        this.dispatchers = dispatchersProvider;
        // Unlike dispatchersProvider and analyticsApi, neither settings argument is null-checked.
        this.settings = some;
        this.analytics = analyticsApi;
        // someOther is only handed to the init job and is not stored. The job uses the static
        // shared dispatcher, not the injected dispatchers.
        h_2.u(b1_2.f(this), DispatchersProvider.getShared(), null, new CountDownSettingInitJob(someOther, null), 2);
    }

    /**
     * Both arguments are ignored, so the same fixed screen and class names are always logged.
     */
    public final void trackScreen(String className, String someName) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.analytics;
        tracker.logScreenView("CountDownSettingsDialog", "CountDownSettingsDialogFragment");
    }
}
