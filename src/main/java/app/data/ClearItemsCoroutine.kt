package app.data

suspend fun clearItems(
    repository: HomeItemsProvider,
    items: List<AudioItem>
) {
    // Exceptions from the provider propagate unwrapped to the caller.
    repository.addFavorites(items)
}
