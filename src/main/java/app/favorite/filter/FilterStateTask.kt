/*
 * Loads tags from the filter view model's repository and posts a copy of the current filter state.
 * The copy carries those tags and include and exclude sets parsed from comma-separated strings.
 */
package app.favorite.filter

class FilterStateTask(
    @PublishedApi internal val owner: FilterViewModel,
    private val includeTags: String,
    private val excludeTags: String
) {
    suspend operator fun invoke() {
        val loadedTags =
            (owner.repository.runForKind().getOrNull() as List<*>?) ?: listOf<String>()
        // Duplicates collapse in the set. "a,,b" yields a, b and an empty string, while an empty
        // input yields an empty set.
        val includedIds =
            if (includeTags.isNotEmpty()) includeTags.split(',')
                .mapTo(hashSetOf()) { it } else mutableSetOf()
        val excludedIds =
            if (excludeTags.isNotEmpty()) excludeTags.split(',')
                .mapTo(hashSetOf()) { it } else mutableSetOf()
        // If the current state is null, null is posted.
        owner.filterState.postValue((owner.filterState.value as FilterState?)?.let { FilterState.`copy$default`(
            it, loadedTags,
            includedIds as HashSet<*>,
            excludedIds as HashSet<*>, false, false, 24
        ) })
    }
}
