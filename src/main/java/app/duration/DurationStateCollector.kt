package app.duration

import androidx.fragment.app.Fragment
import app.daldanor.DaldaNorState
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding
import kotlinx.coroutines.flow.FlowCollector
import soundlist.SoundsAdapter

/**
 * Routes one flow's states to a screen, chosen by kind: 3 puts the alarm sounds into the sound
 * picker's list.
 */
class DurationStateCollector(
    val fragment: Fragment,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val state = value as DaldaNorState
                val binding = (fragment as DaldaNorBottomDialogFragment).binding as DialogDaldaNorBinding
                (binding.recyclerView.adapter as SoundsAdapter).setSounds(state.daldaNor)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
