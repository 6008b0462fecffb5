/*
 * Clears stored history, then reruns the refresh use case with both flags false.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.clearHistory() = viewModelScope.launch {
    historyRepository.clearHistory()
    refreshUseCase(false, false)
}
