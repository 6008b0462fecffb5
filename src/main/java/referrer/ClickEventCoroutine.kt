/*
 * Passes a click, given as a Uri and its input event, to the repository's client for registration.
 */
package referrer

import android.net.Uri
import android.view.InputEvent

class ClickEventCoroutine(
    private val repository: ReferrerRepository,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        repository.client.registerClick(uri, event)
    }
}
