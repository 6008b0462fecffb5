/*
 * Holds the settings screen state: a state flow of SettingsState that starts with empty values, a
 * buffered event channel read as a flow, and the last seen alarm sound id. On creation it launches
 * SettingsStateFlowCollector in viewModelScope to fill that state.
 */
package app.settings

import analytics.AnalyticsApi
import androidx.lifecycle.viewModelScope
import app.callbacks.AnalyticsTracker
import app.data.IdParams
import app.data.SoundSettingsReader
import app.settings2.SettingsLoader
import app.settings2.FlowProvider
import app.settings2.SettingsSaver
import app.ui.callbacks.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    val getSettings: SettingsLoader,
    val updateSettings: SettingsSaver,
    private val soundRepository: SoundSettingsReader,
    settingsRepository: FlowProvider,
    private val analytics: AnalyticsApi,
) : BaseViewModel() {
    /**
     * Lazy, so observeSettings is only called the first time settingsFlow is read.
     */
    val settingsFlow by lazy { settingsRepository.observeSettings() }
    val uiStateFlow = MutableStateFlow(SettingsState(null, null, false, false, null))
    val uiState: StateFlow<SettingsState> = uiStateFlow

    /**
     * Null until the first settings arrive; SettingsSummaryMapper reads it to spot a sound change
     * and then overwrites it.
     */
    var selectedSoundId: String? = null
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to only one collector, and events sent with no collector wait
     * in the buffer.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            SettingsStateFlowCollector(this@SettingsViewModel, null).invoke(this, null)
        }
    }

    suspend fun getSoundTitle(id: String): String {
        // A failed lookup or a missing title gives an empty string.
        return soundRepository.getSound(IdParams(id)).getOrNull()?.title.orEmpty()
    }

    fun trackScreenView(from: String, to: String) {
        (analytics as AnalyticsTracker).trackScreen("Settings", "SettingsFragment")
    }
}
