/*
 * Reads "id" from saved state and, only when it is present and positive, loads that item and
 * replaces exploreItem on success. A failure leaves exploreItem unchanged.
 */
package explore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddExploreViewModel.loadExploreItem() {
    viewModelScope.launch {
        savedStateHandle.get<Int>("id")?.run {
            when (this > 0) {
                true -> {
                    loadExploreById(
                        this
                    ).onSuccess {
                        exploreItem = it
                    }
                }
                else -> null
            }
        }
    }
}
