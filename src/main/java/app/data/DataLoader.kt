package app.data

import callbacks.RingtonePlayer
import callbacks.TimerNotification
import cb.ZalsaTixRepository
import cb.SurveyRepository
import cb.WorldClockRepository
import app.search.FilterParams
import kotlinx.coroutines.withContext
import app.data.AnswersParams
import sa.DispatchersProvider

// One class serves several use cases. The second value is the dispatchers provider,
// except for the ringtone player / timer notification pair.
class DataLoader : com.bumptech.glide.c_2 {

    @JvmField
    val repository: Any

    @JvmField
    val dispatchersProvider: Any

    /**
     * Here the second field holds the timer notification, not a dispatchers provider.
     */
    constructor(ringtonePlayer: RingtonePlayer, timerNotification: TimerNotification) : super() {
        repository = ringtonePlayer
        dispatchersProvider = timerNotification
    }

    constructor(repository: ZalsaTixRepository, dispatchersProvider: DispatchersProvider) : super() {
        this.repository = repository
        this.dispatchersProvider = dispatchersProvider
    }

    constructor(surveyRepository: SurveyRepository, dispatchersProvider: DispatchersProvider) : super() {
        repository = surveyRepository
        this.dispatchersProvider = dispatchersProvider
    }

    constructor(worldClockRepository: WorldClockRepository, dispatchersProvider: DispatchersProvider) : super() {
        repository = worldClockRepository
        this.dispatchersProvider = dispatchersProvider
    }

    suspend fun loadItems(params: LoadParams): Result<Unit> {
        // The dispatcher cast sits outside runCatching, so an instance built from the ringtone
        // player pair throws here instead of returning a failure.
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // A repository of another type fails the cast inside runCatching and comes back as a
            // failed Result, not an exception.
            runCatching { (repository as WorldClockRepository).loadItems(params) }
        }
    }

    suspend fun saveItems(params: FilterParams): Result<Unit> {
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // Works only on instances built with the ZalsaTixRepository constructor; any other
            // repository gives a failed Result.
            runCatching { (repository as ZalsaTixRepository).saveItems(params) }
        }
    }

    suspend fun runWithDispatcher(params: AnswersParams): Result<Unit> {
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // Works only on instances built with the SurveyRepository constructor; any other
            // repository gives a failed Result.
            runCatching { (repository as SurveyRepository).saveAnswers(params) }
        }
    }
}
