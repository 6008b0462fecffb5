/*
 * Holds the edit-favorite screen's state flow, which starts as an empty Timer-type state, along
 * with the two favorite repositories, the dispatchers and the favorite id read from saved state.
 * The screen's load, save and state-collector code reach these through the getters, and analytics
 * events go through the tracker.
 */
package editfavorite;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import analytics.AnalyticsApi;

import androidx.lifecycle.SavedStateHandle;

import com.elriro.stopwatch.core.model.timer.TimerType;

import app.data.FavoriteRepository;

import app.dispatch2.DispatchersProvider;

import app.callbacks.AnalyticsTracker;

import app.ui.callbacks.BaseViewModel;

public final class EditFavoriteViewModel extends BaseViewModel {
    public final AnalyticsApi analytics;
    public final FavoriteRepository favoriteRepository;
    public final DispatchersProvider dispatchersProvider;

    public final MutableStateFlow<EditFavoriteState> state;
    /**
     * state and stateFlow are the same MutableStateFlow, so an update made through either one is
     * seen through the other and through getUiState.
     */
    public final MutableStateFlow<EditFavoriteState> stateFlow;
    public final FavoriteRepository itemRepository;
    public final int favoriteItemId;

    public EditFavoriteViewModel(DispatchersProvider dispatchersProvider, FavoriteRepository favoriteRepository, FavoriteRepository itemRepository, SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.dispatchersProvider = dispatchersProvider;
        this.favoriteRepository = favoriteRepository;
        this.itemRepository = itemRepository;
        this.analytics = analyticsApi;
        // The flow starts with nothing loaded: the favorite and colors are null until a later
        // state replaces this one.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new EditFavoriteUiState("", false, false, null, null, false, TimerType.Timer));
        this.stateFlow = mutableStateFlow;
        this.state = mutableStateFlow;
        // favoriteItemId must be present in the saved state. A missing key throws
        // IllegalArgumentException, so the view model cannot be built, and a value that is not a
        // Number fails the cast.
        Object b = savedStateHandle.get("favoriteItemId");
        if (b != null) {
            this.favoriteItemId = ((Number) b).intValue();
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    // The flow, the two repositories and the id under the names that the screen's load, save and
    // state collector use.
    public final MutableStateFlow<EditFavoriteState> getUiState() {
        return this.stateFlow;
    }

    public final FavoriteRepository getLoadRepository() {
        return this.favoriteRepository;
    }

    public final FavoriteRepository getSaveRepository() {
        return this.itemRepository;
    }

    public final int getFavoriteId() {
        return this.favoriteItemId;
    }

    /**
     * Both arguments are ignored, and every call tracks the same fixed pair, EditFavourite and
     * EditFavouriteFragment. analytics must be an AnalyticsTracker, or the cast throws
     * ClassCastException.
     */
    public final void trackEditFavouriteEvent(String str, String str2) {
        ((AnalyticsTracker) this.analytics).track("EditFavourite", "EditFavouriteFragment");
    }
}
