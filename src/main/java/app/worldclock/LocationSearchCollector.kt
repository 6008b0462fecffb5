/*
 * Flow collector that, for each search string, calls the repository's saveItems with FilterParams
 * built from it and posts the successful value to the view model's locations.
 */
package app.worldclock

import app.search.FilterParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each search text (after the debounce) reloads the location list filtered by it; a failed load
 * posts null.
 */
class LocationSearchCollector(private val viewModel: AddWorldClockViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // postValue, unlike setValue, may be called from a background dispatcher; it delivers the
        // value on the main thread.
        viewModel.locations.postValue(viewModel.repository.saveItems(FilterParams(value)).getOrNull())
    }
}
