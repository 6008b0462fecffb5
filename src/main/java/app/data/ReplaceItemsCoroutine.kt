package app.data

suspend fun replaceItems(
    repository: HomeItemsProvider,
    items: List<AudioItem>,
    params: EditModeParams
) {
    // Exceptions from the provider propagate unwrapped to the caller.
    repository.loadItems(items, params)
}
