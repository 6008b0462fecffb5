package app.di

class ErrorHandlingCoroutine(private val scope: SdkScope) {
    suspend operator fun invoke() {
        // startupFinished becomes true whether the task succeeds or throws, and the failure is not
        // rethrown.
        runCatching {
            scope.startupTask.execute()
            scope.startupFinished.set(true)
        }.onFailure {
            scope.startupFinished.set(true)
        }
    }
}
