/*
 * Collects the fragment view model's event flow into a SettingsFunctionAdapter created with the
 * fragment and 1.
 */
package app.settings

import com.elriro.stopwatch.feature.settings.SettingsFragment

class SettingsPreviewCollector(
    private val fragment: SettingsFragment
) {
    suspend fun run() {
        val vm = fragment.viewModel
        vm.eventFlow.collect(SettingsFunctionAdapter(fragment, 1))
    }
}
