package app.di

class SdkInitCoroutine(private val scope: SdkScope) {
    suspend operator fun invoke() {
        // Initializes the client held by the scope's sdkManager.
        scope.sdkManager.client.initialize()
    }
}
