package app.notify;

import analytics.AnalyticsApi;

import androidx.lifecycle.y0_2;

import dispatchers.DispatchersProvider;

import app.history.HistoryRepositoryAdapter;

import app.callbacks.AnalyticsTracker;

import app.ui.callbacks.BaseViewModel;

/**
 * Reads the dialog's name and item id from saved state and fails at construction if either is
 * absent.
 */
public final class RemoveHistoryViewModel extends BaseViewModel {
    public final String name;
    public final int itemId;
    public final DispatchersProvider dispatchersProvider;
    public final HistoryRepositoryAdapter historyRepository;
    public final AnalyticsApi analyticsApi;

    public RemoveHistoryViewModel(DispatchersProvider dispatchersProvider, HistoryRepositoryAdapter historyRepositoryAdapter, y0_2 savedStateHandle, AnalyticsApi analyticsApi) {
        lg.a_2.n(dispatchersProvider, "dispatchersProvider");
        lg.a_2.n(savedStateHandle, "savedStateHandle");
        lg.a_2.n(analyticsApi, "analyticsApi");
        this.dispatchersProvider = dispatchersProvider;
        // historyRepository is not null-checked like the other arguments.
        this.historyRepository = historyRepositoryAdapter;
        this.analyticsApi = analyticsApi;
        Object nameValue = savedStateHandle.b("name");
        if (nameValue != null) {
            // The cast throws if name was saved as something other than a String.
            this.name = (String) nameValue;
            Object itemIdValue = savedStateHandle.b("itemId");
            if (itemIdValue != null) {
                // Any Number is accepted and narrowed to int.
                this.itemId = ((Number) itemIdValue).intValue();
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * Both parameters are ignored; the screen name and class are fixed.
     */
    public final void logRemoveEvent(String screenName, String screenClass) {
        ((AnalyticsTracker) this.analyticsApi).logScreen("RemoveHistoryDialog", "RemoveHistoryDialogFragment");
    }
}
