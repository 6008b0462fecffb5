/*
 * There are exactly two outcomes, so a when over them needs no else branch.
 */
package app.data

/** Which way FavoriteRepository.changeSubscription toggled the favourite. */
enum class ChangeSubscriptionResult {
    ADDED,
    REMOVED
}
