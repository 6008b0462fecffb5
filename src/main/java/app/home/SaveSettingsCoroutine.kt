package app.home

import androidx.lifecycle.viewModelScope
import app.data.EditModeParams
import app.ui.callbacks.toResource
import kotlinx.coroutines.launch

fun HomeViewModel.saveSettings(
    isLoading: Boolean,
    isRefreshing: Boolean
) = viewModelScope.launch {
    val params = EditModeParams(isLoading, isRefreshing)

    // The save result, success or error, is published to observers as a resource.
    settingsLiveData.value = settingsRepository.save(params).toResource()

    // Flags are stored after saving so later refreshes reuse them.
    this@saveSettings.isLoading = isLoading
    this@saveSettings.isRefreshing = isRefreshing

    // Pending notification work is cancelled after every settings save.
    cancelPendingWork()
}
