/*
 * Owns the filter sheet's state as LiveData and fills it in the background. The constructor
 * publishes an empty state, reads the selected category and type strings from the saved-state
 * handle, and launches FilterStateTask on the IO dispatcher in the view-model scope with both
 * strings. setTypeSelected then edits the selected types of whatever state is current.
 */
package app.favorite.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.ui.callbacks.BaseViewModel;

import app.dispatch2.DispatchersProvider;

import kotlin.jvm.internal.Intrinsics;

import sync.RepositoryUseCase;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FilterViewModel extends BaseViewModel {

    public final RepositoryUseCase repository;

    public final MutableLiveData filterState;
    /** filterState under the name that the sheet's click listener reads. */
    public final MutableLiveData<FilterState> state;

    public final AnalyticsApi analyticsApi;
    public FilterViewModel(DispatchersProvider dispatchersProvider, RepositoryUseCase repository,
                           SavedStateHandle stateHandle, AnalyticsApi analyticsApi) {
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");


        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.repository = repository;
        this.analyticsApi = analyticsApi;


        // Observers first receive an empty category list, empty selection sets and both sections
        // collapsed.
        this.filterState = new MutableLiveData(new FilterState(kotlin.collections.CollectionsKt.emptyList(), new LinkedHashSet(), new LinkedHashSet(), false, false));
        this.state = this.filterState;


        Object selectedCategoriesId = stateHandle.get("selected_categories");

        // Both navigation arguments are required: a missing one throws IllegalArgumentException
        // from the constructor before any task starts.
        if(selectedCategoriesId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {

            final String selectedCategories = (String) selectedCategoriesId;


            Object selectedTypesId = stateHandle.get("selected_types");

            if(selectedTypesId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {

                final String selectedTypes = (String) selectedTypesId;




                coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new FilterStateTask(this, selectedCategories, selectedTypes).invoke((kotlin.coroutines.Continuation) cont), 2);
            }
        }
    }

    public final void setTypeSelected(String typeId, boolean isSelected) {

        // If no state is set, the call does nothing. Adding an id already present, or removing one
        // that is absent, leaves the set unchanged. The set is edited in place, so no new value is
        // set on the LiveData.
        FilterState filterState = (FilterState) this.filterState.getValue();

        if(filterState != null) {
            Set types = filterState.selectedTypes;


            if(types != null) {
                if (isSelected) {
                    types.add(typeId);
                } else {
                    types.remove(typeId);
                }

            }
        }
    }

    /**
     * Reports the screen to the analytics tracker under fixed screen and class names.
     */
    public final void logScreenView(String label, String className) {
        ((AnalyticsTracker) this.analyticsApi).trackScreen("FilterDialog", "FilterDialogFragment");
    }
}
