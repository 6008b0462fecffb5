package app.timer.coroutines2

import app.navigation.NavigationHelper
import com.elriro.stopwatch.feature.timer.TimerFragment

internal class ShowRunningTimerJob(private val fragment: TimerFragment) {
    suspend fun run() {
        // This navigates only when neither the settings nor this session record the countdown as
        // on or its dialog as shown.
        if (fragment.viewModel.shouldShowDialog()) {
            NavigationHelper.findNavController(fragment)
                .navigate(fragment.navCallback.value)
        }
    }
}
