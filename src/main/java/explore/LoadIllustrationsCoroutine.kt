/*
 * Loads illustrations, marks the one whose illustrationName matches the current item's as
 * selected, and publishes the list through updateMessage. A failure publishes its message instead.
 */
package explore

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.core.model.ExploreIllustration
import kotlinx.coroutines.launch

fun AddExploreViewModel.fetchIllustrations() {
    viewModelScope.launch {
        loadIllustrations().onSuccess {
            val find: ExploreIllustration? =
                it.find { explore -> explore.illustrationName == exploreItem.illustrationName }
            find?.isSelected = true
            // With no match the first entry is selected; an empty list leaves nothing selected.
            if (find == null) it.firstOrNull()?.isSelected = true
            updateMessage(illustrations = it)
        }.onFailure {
            updateMessage(message = it.message)
        }
    }
}
