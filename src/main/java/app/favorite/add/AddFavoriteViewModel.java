/*
 * Holds the add-favourite dialog's state and its events stream. state starts with no colour and
 * every flag false. selectColor replaces it with a copy that carries the chosen colour and asks
 * for the picker to hide. events carries load results posted from outside, such as by
 * LoadColorsCoroutine.
 */
package app.favorite.add;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsApi;

import app.ui.callbacks.BaseViewModel;
import app.data.FavoriteRepository;
import app.dispatch2.DispatchersProvider;
import app.callbacks.AnalyticsTracker;

import com.elriro.stopwatch.core.model.ColorItem;

import kotlin.jvm.internal.Intrinsics;

public final class AddFavoriteViewModel extends BaseViewModel {

    public final DispatchersProvider dispatchersProvider;
    public final FavoriteRepository repository;
    public final AnalyticsApi analytics;
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData<AddFavoriteState> state;

    public AddFavoriteViewModel(DispatchersProvider dispatchersProvider, FavoriteRepository repository, AnalyticsApi analytics) {
        super();
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(analytics, "analyticsApi");
        this.dispatchersProvider = dispatchersProvider;
        this.repository = repository;
        this.analytics = analytics;
        // Seeding a non-null value lets selectColor copy it; while getValue returns null,
        // selectColor does nothing.
        this.state = new MutableLiveData<>(new AddFavoriteState(null, false, false, false, false, false));
    }

    /**
     * Logs the screen under the fixed names given here. analytics must also be an
     * AnalyticsTracker, or this cast throws ClassCastException.
     */
    public final void trackScreen(String screenName, String screenClass) {
        ((AnalyticsTracker) this.analytics).logScreen("AddFavouriteDialog", "AddFavouriteDialogFragment");
    }

    public final void selectColor(ColorItem colorItem) {
        Intrinsics.checkNotNullParameter(colorItem, "colorItem");
        MutableLiveData<AddFavoriteState> mutableLiveData = this.state;
        AddFavoriteState value = mutableLiveData.getValue();
        // Mask 46 keeps favoriteAdded and all three error flags, so picking a colour clears no
        // error; only the colour changes, and shouldHideColorPicker becomes true.
        AddFavoriteState copy = value != null ? AddFavoriteState.copy(value, colorItem, false, false, false, true, false, 46) : null;
        if (copy != null) {
            mutableLiveData.setValue(copy);
        }
    }
}
