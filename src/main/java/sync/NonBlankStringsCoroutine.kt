/*
 * Returns the repository's favorite ids that are not blank after trimming, keeping their order.
 */
package sync

import app.favorites.FavoritesRepositoryImpl

class NonBlankStringsCoroutine(private var owner: RepositoryUseCase) {
    suspend operator fun invoke(): Result<List<String>> {
        // The owner must hold a FavoritesRepositoryImpl, or this cast throws ClassCastException.
        val nonBlankStrings = (owner.repository as FavoritesRepositoryImpl).getFavoriteIds()
        val acc = mutableListOf<String>()
        for (element in nonBlankStrings) {
            // Example: " " is dropped, while " a " is kept untrimmed.
            if (element.trim().isNotEmpty()) {
                acc.add(element)
            }
        }
        return Result.success(acc)
    }
}
