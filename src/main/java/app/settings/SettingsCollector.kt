/*
 * Collects the fragment view model's UI state into a SettingsFunctionAdapter created with the
 * fragment and 0.
 */
package app.settings

import com.elriro.stopwatch.feature.settings.SettingsFragment

class SettingsCollector(
    private val fragment: SettingsFragment
) {
    suspend fun run() {
        val vm = fragment.viewModel
        vm.uiState.collect(SettingsFunctionAdapter(fragment, 0))
    }
}
