/*
 * Passes a view of the stored Uri to the repository's client for registration.
 */
package referrer

import android.net.Uri

class ViewUriCoroutine(
    private val repository: ReferrerRepository,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        repository.client.registerView(uri)
    }
}
