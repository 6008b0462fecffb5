package app.data

suspend fun addItems(
    repository: HomeItemsProvider,
    items: List<AudioItem>,
    params: EditModeParams
) {
    // Exceptions from the provider propagate unwrapped to the caller.
    repository.addWorldClocks(items, params)
}
