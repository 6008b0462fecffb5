/*
 * View model for the countdown settings dialog. On construction it launches a
 * CountDownSettingInitJob on the IO dispatcher within the view-model scope, so the job is
 * cancelled when the view model is cleared. It also reports screen views to analytics.
 */
package app.countdown;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.AnalyticsTracker;
import app.dispatch2.DispatchersProvider;
import app.settings2.SettingsUpdater;
import app.ui.callbacks.BaseViewModel;
import analytics.AnalyticsApi;
import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class CountDownSettingViewModel extends BaseViewModel
{
    public final DispatchersProvider dispatchers;
    public final SettingsUpdater settings;
    public final AnalyticsApi analytics;

    /**
     * Only the init job uses the second SettingsUpdater; the first is stored as settings. Unlike
     * the other two parameters, neither updater is null-checked.
     */
    public CountDownSettingViewModel(DispatchersProvider dispatchersProvider, SettingsUpdater some, SettingsUpdater someOther, AnalyticsApi analyticsApi) {
        super();
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.dispatchers = dispatchersProvider;
        this.settings = some;
        this.analytics = analyticsApi;
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, (Function2) (scope, cont) -> new CountDownSettingInitJob(someOther).run((Continuation) cont), 2);
    }

    /**
     * Ignores both parameters and always logs the same fixed screen and class names. The cast
     * requires analytics to be an AnalyticsTracker, or it throws ClassCastException.
     */
    public final void trackScreen(String className, String someName) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.analytics;
        tracker.logScreenView("CountDownSettingsDialog", "CountDownSettingsDialogFragment");
    }

    /** trackScreen under the name the dialog calls it by. */
    public final void trackScreenView(String className, String someName) {
        trackScreen(className, someName);
    }
}
