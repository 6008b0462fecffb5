/*
 * View model for the remove-favourite dialog: it keeps the repositories, dispatchers and analytics
 * it is given, and reads the favourite's name, item id, timer id and removeTimer flag from the
 * saved navigation arguments at construction. Construction fails if any argument is missing.
 */
package favorites.dialog;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;

import app.data.FavoriteRepository;

import app.dispatch2.DispatchersProvider;

import app.timer.actions.TimerArchiver;

import app.ui.callbacks.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFavoriteViewModel extends BaseViewModel {
	public final AnalyticsApi analytics;
	public final DispatchersProvider dispatchers;
	public final int favoriteItemId;
	public final int favoriteTimerId;
	public final FavoriteRepository favoritesRepository;
	public final String name;
	public final boolean removeTimer;
	public final TimerArchiver timerRepository;

	public RemoveFavoriteViewModel(DispatchersProvider dispatchersProvider, FavoriteRepository favoriteRepository, TimerArchiver timerArchiver, SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
		super();
		// Only the dispatchers, saved state and analytics are null-checked; the two repositories
		// are stored as passed.
		Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
		Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");

		this.dispatchers = dispatchersProvider;
		this.favoritesRepository = favoriteRepository;
		this.timerRepository = timerArchiver;
		this.analytics = analyticsApi;
		// Each argument is required: a missing key throws IllegalArgumentException before the view
		// model can be used.
		Object value = savedStateHandle.get("name");
		if (value == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}

		name = (String) value;
		Object value2 = savedStateHandle.get("favoriteItemId");
		if (value2 == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}

		// Ids arrive as any Number and are narrowed to int, so a long beyond int range would be
		// truncated.
		favoriteItemId = ((Number) value2).intValue();
		Object value3 = savedStateHandle.get("favoriteTimerId");
		if (value3 == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}

		favoriteTimerId = ((Number) value3).intValue();
		Object value4 = savedStateHandle.get("removeTimer");
		if (value4 == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}

		removeTimer = ((Boolean) value4).booleanValue();
	}

	/**
	 * Sends this dialog's fixed screen name and class name to the analytics tracker.
	 */
	public final void trackScreen(String screenId, String screenName) {
		((AnalyticsTracker) this.analytics).sendScreen("RemoveFavouriteDialog", "RemoveFavouriteDialogFragment");
	}
}
