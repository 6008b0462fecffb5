/*
 * Casts each emission to a DaldaNorState and pushes it into the DaldaNor dialog's
 * SoundListAdapter; any kind other than 3 throws IllegalStateException on the first value.
 */
package app.duration

import androidx.fragment.app.Fragment
import app.daldanor.DaldaNorState
import app.search2.SoundFilter
import app.search2.SoundListAdapter
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes one flow's states to a screen, chosen by kind: 3 puts the alarm sounds into the sound
 * picker's list (all of them in the adapter's items, the ones matching the search text shown).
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
                val adapter = binding.recyclerView.adapter as SoundListAdapter
                // items gets a copy of the full list first, so the filter always searches every
                // sound, not just the ones shown.
                adapter.items = ArrayList(state.daldaNor)
                val query = binding.editTextSearch.text
                // A null or blank query shows the whole list; otherwise the current text is run
                // through the adapter's SoundFilter, so a typed query is still applied after each
                // new emission.
                if (query.isNullOrBlank()) adapter.updateItems(state.daldaNor)
                else (adapter.filter.value as SoundFilter).filter(query)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
