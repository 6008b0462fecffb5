/*
 * Validates the view model's current exploreItem, then either launches an insert or reports field
 * errors through updateMessage. The trimmed name must be non-empty, and it must not already exist
 * unless edit mode is on. The duration must be positive.
 */
package explore

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.R
import kotlinx.coroutines.launch

suspend fun AddExploreViewModel.saveExplore() {
    var nameError: String? = null
    var durationError: String? = null
    val name = exploreItem.title.trim()
    val quote = exploreItem.quote.trim()
    if (name.isEmpty()) nameError = application.getString(
        R.string.require_name
    ) else {
        // A missing "isEditMode" counts as false, so the uniqueness check applies unless editing
        // is flagged.
        val edit = savedStateHandle.get<Boolean>("isEditMode") ?: false
        val exists = checkNameExists(name)
        if (exists && edit.not()) {
            nameError = application.getString(R.string.exist_name)
        }
    }
    if (exploreItem.duration <= 0L) durationError = application.getString(R.string.require_time)
    if (nameError == null && durationError == null) {
        // An empty color becomes "CYAN". The values are read into locals before launch, so the
        // insert uses those taken at validation.
        exploreItem.color = exploreItem.color.ifEmpty { "CYAN" }
        val id = exploreItem.id
        val duration = exploreItem.duration
        val color = exploreItem.color
        val illustration = exploreItem.illustration
        viewModelScope.launch {
            insertExploreItem(
                id, name, duration, color, quote,
                illustration
            )
        }
    } else if (nameError != null || durationError != null) updateMessage(
        nameError = nameError,
        durationError = durationError
    )
}
