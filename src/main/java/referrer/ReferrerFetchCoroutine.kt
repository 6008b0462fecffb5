/*
 * Returns whatever the repository client's fetch call yields, untyped.
 */
package referrer

class ReferrerFetchCoroutine(private val repository: ReferrerRepository) {
    suspend operator fun invoke(): Any? {
        return repository.client.fetch()
    }
}
