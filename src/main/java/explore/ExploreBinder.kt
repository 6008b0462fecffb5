/*
 * A function object whose fixed index, set at construction, picks how each incoming value is
 * handled on the fragment's viewModel, colorAdapter and binding. Index 0 takes a tapped
 * illustration position, records its path on the view model's item and marks only that entry
 * selected. Index 1 renders an ExploreState and then refreshes field errors. Any other index fills
 * the form from a loaded ExploreItem.
 */
package explore

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elriro.stopwatch.core.model.ExploreItem
import com.elriro.stopwatch.feature.add.explore.AddExploreBottomDialogFragment
import databinding.AddExploreDialogBinding
import explore2.ExploreState

// Handles illustration clicks (0), state updates (1) and loaded explore items (any other index).
class ExploreBinder(
    private val fragment: AddExploreBottomDialogFragment,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * The value is cast to the type the index expects, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (index) {
            // The lambda parameter `index` shadows the constructor field, so inside this block it
            // is the clicked position. The `!!` on colorAdapter throws if the adapter is not set
            // yet.
            0 -> (value as Int).let {
                index ->
                fragment.run {
                    viewModel.exploreItem.illustration =
                        colorAdapter!!.currentList[index].path
                    // Every entry's flag is rewritten, so after the loop only the clicked position
                    // is selected.
                    colorAdapter!!.currentList.forEachIndexed {
                        i2, e ->
                        e.selected = index == i2
                        colorAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            1 -> (value as ExploreState).let {
                state ->
                fragment.run {
                    (binding as AddExploreDialogBinding).run {
                        // Only the first matching branch runs: a positive create id beats a
                        // message, which beats an illustration list. The error display below runs
                        // in every case.
                        when {
                            state.create > 0L -> {
                                // The request key and the bundle key are both "explore_on_create",
                                // and the bundle carries the created id.
                                fragment.setFragmentResult(
                                    "explore_on_create",
                                    bundleOf("explore_on_create" to state.create)
                                )
                                dialog?.dismiss()
                            }
                            state.message.isNotEmpty() -> showMessage(
                                state.message
                            )
                            state.illustrations.isNotEmpty() -> {
                                val itemNonNull = state.illustrations
                                colorAdapter?.submitList(
                                    itemNonNull
                                )
                                // Defaults to the first illustration only when the item has no
                                // non-blank choice, so an existing choice survives a list update.
                                if (viewModel.exploreItem.illustration.trim().isEmpty() && itemNonNull.isNotEmpty()) {
                                    viewModel.exploreItem.illustration = itemNonNull[0].path
                                }
                            }
                        }
                        showError(state.nameError, cardViewName, etName, nameError)
                        // One duration error is shared by the hour, minute and second fields, so
                        // all three show it together.
                        val error = state.durationError
                        showError(error, cardViewHour, etHour, durationError)
                        showError(error, cardViewMinute, etMinute, durationError)
                        showError(error, cardViewSecond, etSecond, durationError)
                    }
                }
            }
            else -> (value as ExploreItem).let { item ->
                fragment.run {
                    (binding as AddExploreDialogBinding).run {
                        etName.setText(item.title.trim())
                        // This splits a duration in seconds, for example 3725 into 3725/3600 = 1
                        // hour, (3725%3600)/60 = 2 minutes and 3725%60 = 5 seconds.
                        val (hrs, mins, secs) = viewModel.run {
                            fun getTimeUnits(time: Long): Triple<Long, Long, Long> =
                                Triple(time / 3600, (time % 3600) / 60, time % 60)
                            getTimeUnits(item.duration)
                        }
                        // Zero units are not written, so that field keeps whatever text it already
                        // had.
                        if (hrs > 0L) {
                            (binding as AddExploreDialogBinding).etHour.setText(hrs.toString())
                        }
                        if (mins > 0L) {
                            (binding as AddExploreDialogBinding).etMinute.setText(
                                mins.toString()
                            )
                        }
                        if (secs > 0L) {
                            (binding as AddExploreDialogBinding).etSecond.setText(
                                secs.toString()
                            )
                        }
                        (binding as AddExploreDialogBinding).etQuote.setText(item.quote.trim())
                        applyColor(item.color)
                        // The item's illustration path is looked up in a copy of the adapter's
                        // list. On a match, onItemClick gets the position and the entry is
                        // replaced by a selected copy. With no match, the list is resubmitted
                        // unchanged.
                        colorAdapter?.apply {
                            val path = item.illustration
                            val items = currentList.toMutableList()
                            val index: Int = items.indexOfFirst {
                                it.path == path
                            }
                            if (index != -1) {
                                onItemClick?.invoke(index)
                                items[index] = items[index].copy(selected = true)
                            }
                            submitList(items)
                        }
                    }
                }
            }
        }
    }
}
