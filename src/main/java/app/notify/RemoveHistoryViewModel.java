/*
 * View model for the remove-history dialog. At construction it reads the required name and itemId
 * arguments from SavedStateHandle. It also keeps the dispatchers, the history repository and
 * analytics for the dialog's actions.
 */
package app.notify;

import analytics.AnalyticsApi;

import androidx.lifecycle.SavedStateHandle;

import app.dispatch2.DispatchersProvider;

import app.history.HistoryRepositoryAdapter;

import app.callbacks.AnalyticsTracker;

import app.ui.callbacks.BaseViewModel;

public final class RemoveHistoryViewModel extends BaseViewModel {
    public final String name;
    public final int itemId;
    public final DispatchersProvider dispatchersProvider;
    public final HistoryRepositoryAdapter historyRepository;
    public final AnalyticsApi analyticsApi;

    /**
     * Only dispatchersProvider, savedStateHandle and analyticsApi get a null check;
     * historyRepositoryAdapter is stored as given.
     */
    public RemoveHistoryViewModel(DispatchersProvider dispatchersProvider, HistoryRepositoryAdapter historyRepositoryAdapter, SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.dispatchersProvider = dispatchersProvider;
        this.historyRepository = historyRepositoryAdapter;
        this.analyticsApi = analyticsApi;
        // name is checked before itemId, so if both are missing the failure comes from name;
        // either missing key throws IllegalArgumentException.
        Object nameValue = savedStateHandle.get("name");
        if (nameValue != null) {
            this.name = (String) nameValue;
            Object itemIdValue = savedStateHandle.get("itemId");
            if (itemIdValue != null) {
                // Reading through Number accepts any numeric type stored under itemId, e.g. a Long
                // 5 becomes int 5; a non-numeric value throws ClassCastException.
                this.itemId = ((Number) itemIdValue).intValue();
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * Logs the screen under the fixed names RemoveHistoryDialog and RemoveHistoryDialogFragment;
     * analyticsApi must be an AnalyticsTracker, otherwise the cast throws ClassCastException.
     */
    public final void logRemoveEvent(String screenName, String screenClass) {
        ((AnalyticsTracker) this.analyticsApi).logScreen("RemoveHistoryDialog", "RemoveHistoryDialogFragment");
    }
}
