/*
 * Serves as the view model behind the start-survey dialog. Construction requires a
 * "shouldFinishApp" entry in the saved state. It stores that value and launches a coroutine on
 * viewModelScope that logs the survey as shown. trackScreen reports a fixed screen name and class
 * to the analytics tracker.
 */
package startsurvey;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsApi;
import analytics2.LogEventUseCase;
import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;

public final class StartSurveyViewModel extends BaseViewModel {
    public final LogEventUseCase logEventUseCase;

    public final AnalyticsApi analyticsApi;

    public final boolean shouldFinishApp;

    public StartSurveyViewModel(final LogEventUseCase logEventUseCase, final SavedStateHandle savedStateHandle, final AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter((Object) logEventUseCase, "logEventUseCase");
        Intrinsics.checkNotNullParameter((Object) savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter((Object) analyticsApi, "analyticsApi");
        this.logEventUseCase = logEventUseCase;
        this.analyticsApi = analyticsApi;
        // A missing entry throws IllegalArgumentException, and no shown event is logged.
        final Object b = savedStateHandle.get("shouldFinishApp");
        if (b != null) {
            // The saved value must be a Boolean; any other type makes this cast throw.
            this.shouldFinishApp = (Boolean) b;
            // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
            // cleared.
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new SurveyShownLogger(this).logShown((kotlin.coroutines.Continuation) cont), 3);
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * The reported names are the constants below, whatever arguments are passed in.
     */
    public final void trackScreen(final String s, final String s2) {
        ((AnalyticsTracker) this.analyticsApi).trackScreen("StartSurveyDialog", "StartSurveyDialogFragment");
    }
}
