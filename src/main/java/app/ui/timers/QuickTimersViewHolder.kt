/*
 * Fills the quick-timers row's nested recycler with that row's timers. Binds reuse an existing
 * adapter and decoration, so a recycled holder only updates the edit-mode flag and the list.
 */
package app.ui.timers

import list.ItemViewHolder
import app.ui.binding.RecyclerPairBinding
import com.elriro.stopwatch.core.common.android.adapter.zalsaTix.ZalsaTixLayoutManager
import zalsatix.ZalsaTixAdapter as QuickTimersAdapter
import zalsatix.SpacingItemDecoration
import com.elriro.stopwatch.core.model.HomeItem
import com.elriro.stopwatch.core.model.ZalsaTixItem

class QuickTimersViewHolder(
    private val binding: RecyclerPairBinding,
    private val onItemClicked: (ZalsaTixItem) -> Unit,
    private val onDeletedItem: (ZalsaTixItem) -> Unit,
    private val onAddClicked: () -> Unit,
) : ItemViewHolder(binding.root) {

    override fun bind(item: Any?) {
        item as HomeItem.QuickTimers

        val isRemovable = item.inEditMode

        with(binding.second) {
            layoutManager = ZalsaTixLayoutManager(context)

            // Binds repeat on recycled holders, so adding the decoration every time would stack
            // the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration())
            }

            // Only the first bind passes in the callbacks; later binds change just the removable
            // flag.
            if (adapter == null) {
                adapter = QuickTimersAdapter(onItemClicked, onDeletedItem, onAddClicked, isRemovable)
            } else {
                (adapter as QuickTimersAdapter).removable = isRemovable
            }

            (adapter as QuickTimersAdapter).submitList(item.timers)
        }
    }
}
