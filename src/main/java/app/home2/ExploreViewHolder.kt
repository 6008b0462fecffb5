/*
 * Binds a home-screen explore row by filling the inner list in binding.second with an optional add
 * entry followed by one entry per explore item, each carrying the row's edit-mode flag.
 */
package app.home2

import app.explore3.AddItem
import app.explore3.ExploreEntry
import app.explore3.ExploreListAdapter as ExploresAdapter
import app.explore3.ListEntry
import app.ui.binding.RecyclerPairBinding
import list.ItemViewHolder
import com.elriro.stopwatch.core.model.ExploreItem
import com.elriro.stopwatch.core.model.HomeItem

class ExploreViewHolder(
    val binding: RecyclerPairBinding,
    private val onItemClick: (ExploreItem) -> Unit,
    private val onAdd: () -> Unit,
    private val onInnerEdit: (ExploreItem) -> Unit,
    private val onRemove: (ExploreItem) -> Unit
) : ItemViewHolder(binding.root) {

    override fun bind(item: Any?) {
        // Any other item type bound here throws ClassCastException.
        val exploreItem = item as HomeItem.Explore
        with(binding.second) {
            // The adapter is built on the first bind only, so later binds reuse it with the
            // callbacks given to this holder.
            if (adapter == null) {
                adapter = ExploresAdapter(onAdd, onItemClick, onRemove, onInnerEdit)
            }
            val append = mutableListOf<ListEntry>()
            // The add entry is only offered outside edit mode
            if (exploreItem.editMode.not()) append += listOf(AddItem.INSTANCE)
            // With edit mode off and two items the list is [AddItem, entry, entry]; with it on,
            // only the two entries.
            append += exploreItem.exploreItems.map { ExploreEntry(it, exploreItem.editMode) }
            (adapter as ExploresAdapter).submitList(append as List<Any>)
        }
    }
}
