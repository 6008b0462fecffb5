/*
 * Runs one repository-specific job on a dispatcher, selected by the constructor that built the
 * instance. Each public constructor pairs a fixed kind code with its repository. runForKind
 * switches on that code, builds the matching loader or coroutine with this use case as owner, and
 * runs it inside withContext. NonBlankStringsCoroutine, for one, reads the repository back through
 * the public property and casts it.
 */
package sync

import app.engine.StateRefreshLoader
import app.data.repo.FetchTimers
import app.favorites.FavoritesRepositoryImpl
import app.favorites.HistoryRepository
import app.history.HistoryClearCoroutine
import domain.QuickTimerRepository
import app.domain.TimerRepository
import app.domain.WatchRepository
import actions.ResumeScheduleLoader
import app.dispatch2.DispatchersProvider
import kotlinx.coroutines.withContext

// [kind] tells which repository was passed in and which work runForKind does with it.
class RepositoryUseCase private constructor(
    tag: Int,
    repository: Any,
    dispatchers: DispatchersProvider
) {
    /**
     * 0 favorites, 1 history, 2 quick timer, 3 timer, 4 watch; it can only come from the five
     * public constructors.
     */
    private val kind: Int = tag
    /**
     * Public so the job objects can read it back; its runtime type always matches kind.
     */
    val repository: Any = repository
    private val dispatchers: DispatchersProvider = dispatchers

    constructor(repository: QuickTimerRepository, dispatchersProvider: DispatchersProvider) : this(
        2, repository, dispatchersProvider
    )

    constructor(dispatchersProvider: DispatchersProvider, watchRepository: WatchRepository) : this(
        4, watchRepository, dispatchersProvider
    )

    constructor(dispatchersProvider: DispatchersProvider, timerRepository: TimerRepository) : this(
        3, timerRepository, dispatchersProvider
    )

    constructor(dispatchersProvider: DispatchersProvider, favoritesRepository: FavoritesRepositoryImpl) : this(
        0, favoritesRepository, dispatchersProvider
    )

    constructor(dispatchersProvider: DispatchersProvider, historyRepository: HistoryRepository) : this(
        1, historyRepository, dispatchersProvider
    )

    /**
     * Returns whatever the chosen job returns; anything that job throws propagates out through
     * withContext.
     */
    suspend fun runForKind(): Result<Any?> {
        val provider = dispatchers;
        // Example: built with a WatchRepository, kind is 4, which falls to the else branch and
        // runs FetchTimers on default.
        return when (kind) {
            0 -> run {
                // Favorites and history work (kinds 0 and 1) runs on the io dispatcher.
                withContext(provider.io) {
                    val coroutine = NonBlankStringsCoroutine(this@RepositoryUseCase);
                    coroutine.invoke()
                }
            }

            1 -> run {
                withContext(provider.io) {
                    val coroutine = HistoryClearCoroutine(this@RepositoryUseCase);
                    coroutine.invoke()
                }
            }

            2 -> run {
                // Quick timer, timer and watch work (kinds 2, 3 and 4) runs on the default
                // dispatcher.
                withContext(provider.default) {
                    val loader = StateRefreshLoader(this@RepositoryUseCase);
                    loader.invoke()
                }
            }

            3 -> run {
                withContext(provider.default) {
                    val loader = ResumeScheduleLoader(this@RepositoryUseCase);
                    loader.invoke()
                }
            }

            else -> run {
                withContext(provider.default) {
                    val coroutine = FetchTimers(this@RepositoryUseCase);
                    coroutine.invoke()
                }
            }
        }
    }

    /** runForKind under the name the stopwatch's reset calls (resetStopwatch.perform()). */
    suspend fun perform(): Result<Any?> = runForKind()
}
