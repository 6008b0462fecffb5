/*
 * Filters the adapter's sounds by a case-insensitive substring of their titles, then gives the
 * resulting list back to the adapter. A null or blank constraint returns the adapter's full item
 * list unchanged.
 */
package app.search2

import android.widget.Filter
import com.elriro.stopwatch.core.model.Sound

class SoundFilter(
    private val adapter: SoundListAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        if (constraint.isNullOrBlank()) {
            return FilterResults().apply {
                values = adapter.items
            }
        }

        val filteredList = adapter.items
            .filter { it.title.contains(constraint.toString(), ignoreCase = true) }
            .toList()

        return FilterResults().apply {
            values = filteredList
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results != null) {
            @Suppress("UNCHECKED_CAST")
            adapter.updateItems(results.values as List<Sound>)
        }
    }
}
