/*
 * Runs the repository's execute step, then sets the initialized flag to true whether that step
 * succeeds or throws.
 */
package app.di

class ErrorHandlingCoroutine(private val scope: AnalyticsViewModel) {
    suspend operator fun invoke() {
        runCatching {
            scope.repository.execute()
            scope.initialized.set(true)
        }.onFailure {
            scope.initialized.set(true)
        }
    }
}
