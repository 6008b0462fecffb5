package app.timer.coroutines2

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elriro.stopwatch.feature.timer.TimerFragment

internal class ShowRunningTimerJob(private val fragment: TimerFragment) {
    suspend fun run() {
        // The destination listener is added only when neither the settings nor this session record the countdown as
        // on or its dialog as shown.
        if (fragment.viewModel.shouldShowDialog()) {
            NavHostFragment.findNavController(fragment)
                .addOnDestinationChangedListener(fragment.`navCallback$delegate`.value as NavController.OnDestinationChangedListener)
        }
    }
}
