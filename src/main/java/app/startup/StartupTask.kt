/*
 * Initializes the base view model's repository when invoked from a coroutine.
 */
package app.startup

class StartupTask(@PublishedApi internal val viewModel: BaseViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.initialize()
    }
}
