package app.favorite.filter

class FilterStateTask(
    @PublishedApi internal val owner: FilterViewModel,
    private val includeTags: String,
    private val excludeTags: String
) {
    suspend operator fun invoke() {
        // A failed load yields an empty tag list instead of an error.
        val loadedTags =
            owner.repository.load().getOrNull() ?: listOf()
        // The empty string is checked first because splitting "" would give one empty id. For
        // example, "a,b,a" gives {a, b}.
        val includedIds =
            if (includeTags.isNotEmpty()) includeTags.split(',')
                .mapTo(hashSetOf()) { it } else mutableSetOf()
        val excludedIds =
            if (excludeTags.isNotEmpty()) excludeTags.split(',')
                .mapTo(hashSetOf()) { it } else mutableSetOf()
        // If the filter state is null, it stays null.
        owner.filterState.value = owner.filterState.value?.copy(
            tags = loadedTags,
            includedTagIds = includedIds,
            excludedTagIds = excludedIds
        )
    }
}
