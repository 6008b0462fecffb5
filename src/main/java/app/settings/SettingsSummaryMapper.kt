/*
 * Turns each Settings value into a SettingsState for the upstream collector, and queues a banner
 * event on the view model whenever the selected alarm sound id changes.
 */
package app.settings

import com.elriro.stopwatch.core.model.Settings
import kotlinx.coroutines.flow.FlowCollector

class SettingsSummaryMapper(
    private val upstream: FlowCollector<SettingsState>,
    private val viewModel: SettingsViewModel,
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        val settings = value
        val nextSoundId = settings.selectedAlarmSoundId
        val currentSoundId = viewModel.selectedSoundId
        // Only announce a change once a sound had already been selected before
        if (currentSoundId != null && currentSoundId != nextSoundId) {
            // With the buffered channel full, send suspends, which delays the state emit below.
            viewModel.eventChannel.send(ShowAlarmSoundChangedBanner.INSTANCE)
        }
        // Stored after the check, so the next emit compares against this id.
        viewModel.selectedSoundId = nextSoundId

        // The duration is divided by 1000 and then by 60, dropping remainders: 150000 gives 150,
        // then 2.
        upstream.emit(
            SettingsState(
                settings.darkModeOn,
                viewModel.getSoundTitle(nextSoundId),
                settings.timerCountdownOn,
                settings.noAlarmSoundMode,
                (settings.timerDuration / 1000L).toInt() / 60,
            ),
        )
    }
}
