/*
 * Runs the host repository's runForKind, then sets its state flow to true.
 */
package app.removeall

class MarkCompletedCoroutine(private val host: RemoveAllViewModel) {

    suspend operator fun invoke() {
        host.repository.runForKind()
        host.stateFlow.value = true
    }
}
