/*
 * Bridges the search field to the add-world-clock view model. afterTextChanged reads the
 * fragment's view model and launches a coroutine in its scope that hands the current text to
 * LocationSender.send.
 */
package search

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.worldclock.AddWorldClockViewModel
import app.worldclock.LocationSender
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment
import kotlinx.coroutines.launch
import text.SimpleTextWatcher

/**
 * Search field of the add-world-clock sheet: each change sends the text to the view model, which
 * reloads the locations after its debounce.
 */
class SearchTextWatcher(
    private val fragment: AddWorldClockBottomDialogFragment,
    kind: Int,
) : SimpleTextWatcher(kind) {
    override fun afterTextChanged(editable: Editable?) {
        // Read on every change rather than kept in a field, so the watcher always uses the
        // fragment's current view model.
        val viewModel = fragment.viewModel.value as AddWorldClockViewModel
        // A null Editable is sent as an empty string; the coroutine runs in viewModelScope, so it
        // ends with the view model, not with the view.
        viewModel.viewModelScope.launch { LocationSender(viewModel, editable?.toString().orEmpty()).send() }
    }
}
