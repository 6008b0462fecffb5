package app.data

suspend fun saveItems(
    repository: HomeItemsProvider,
    items: List<AudioItem>
) {
    // Exceptions from the provider propagate unwrapped to the caller.
    repository.addQuickTimers(items)
}
