package app.search

import app.data.DataLoader
import app.domain.WorldClockRepository
import com.elriro.stopwatch.core.model.WorldClockItem

/**
 * Builds the world clock item list from the filter and the stored clocks,
 * grouping the clocks under per-letter `Header` items.
 */
class WorldClockItemsBuilder(
    private val repository: DataLoader,
    private val filter: FilterParams,
) {

    suspend fun create(): Result<List<WorldClockItem>> {
        // A failed load is treated as an empty list
        var currentClocks = (repository.repository as WorldClockRepository).getWorldClocks().getOrNull() ?: emptyList()
        // Matching is case-insensitive on "city, country", so a query like "paris, fr" still
        // matches.
        val filterQuery = filter.filter
        if (!filterQuery.isNullOrBlank()) {
            currentClocks = currentClocks.filter {
                val clockStr = "${it.city}, ${it.country}"
                clockStr.lowercase().contains(filterQuery.lowercase())
            }
        }

        val itemsList = mutableListOf<WorldClockItem>()
        // Starts empty so the first clock always gets a header, and header indices start at 1.
        var lastSymbol = ""
        var index = 0

        // Sorting keeps clocks with the same first character adjacent, so each character gets one
        // header.
        currentClocks.sortedBy { it.city }.forEach { clock ->
            val firstChar = clock.city.first()
            if (lastSymbol.firstOrNull() != firstChar) {
                lastSymbol = firstChar.toString()
                index++
                itemsList.add(WorldClockItem.Header(index, lastSymbol))
            }
            itemsList.add(
                WorldClockItem.Location(
                    clock.id,
                    "${clock.city}, ${clock.country}"
                )
            )
        }

        return Result.success(itemsList)
    }

}
