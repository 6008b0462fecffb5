/*
 * Binds a running-timers home row by driving a nested list adapter on the binding's second view.
 * The adapter is created on the first bind and reused afterwards. When the incoming list has a
 * different length, it is submitted whole. Otherwise each incoming timer is matched by id to the
 * displayed item, its fields are copied into that item in place, and that single row is notified
 * with the item as payload.
 */
package ui.timers

import app.ui.binding.RecyclerPairBinding
import com.elriro.stopwatch.core.model.HomeItem
import com.elriro.stopwatch.core.model.RunningTimerItem
import list.ItemViewHolder
import ui.timers.RunningTimerAdapter as RunningTimersAdapter

class RunningTimersViewHolder(
    private val binding: RecyclerPairBinding,
    private val onPlayTimerButtonClicked: (RunningTimerItem) -> Unit,
    private val onRunningTimerClicked: (RunningTimerItem) -> Unit,
    private val onRemoveTimerClicked: (RunningTimerItem) -> Unit,
) : ItemViewHolder(binding.root) {

    private val timersAdapter: RunningTimersAdapter
        get() = binding.second.adapter as RunningTimersAdapter

    override fun bind(item: Any?) {
        val runningTimers = item as HomeItem.RunningTimers

            // Creating the adapter only when none is set keeps the recycled view's adapter and its
            // current list across rebinds.
            if (binding.second.adapter == null) {
                binding.second.adapter = RunningTimersAdapter(
                    onPlayTimerButtonClicked,
                    onRunningTimerClicked,
                    onRemoveTimerClicked
                )
            }
            val container = timersAdapter.currentList as List<RunningTimerItem>

            if (container.size != runningTimers.timers.size) {
                timersAdapter.submitList(runningTimers.timers)
            } else {
                runningTimers.timers.forEach { element ->
                    val predicate = container.find {
                        it.id == element.id
                    }

                    // An id missing from the displayed list means the contents changed while the
                    // length stayed the same, so the whole new list is submitted instead.
                    if (predicate == null) {
                        timersAdapter.submitList(runningTimers.timers)
                    } else {
                        predicate.title = element.title
                        predicate.millisPassed = element.millisPassed
                        predicate.progress = element.progress
                        predicate.state = element.state
                        timersAdapter.notifyItemRangeChanged(
                            /* positionStart = */ container.indexOf(predicate),
                            /* itemCount = */ 1,
                            /* payload = */ predicate
                        )
                    }
                }
            }
        }

}
