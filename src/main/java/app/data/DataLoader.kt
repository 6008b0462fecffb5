package app.data

import callbacks.Callback as RingtonePlayer
import app.search.WorldClockItemsBuilder
import com.elriro.stopwatch.core.model.WorldClockItem
import callbacks.TimerNotification
import domain.QuickTimerRepository as ZalsaTixRepository
import cb.SurveyRepository
import app.domain.WorldClockRepository
import app.engine.TimerKeyRequest
import app.search.FilterParams
import kotlinx.coroutines.withContext
import app.data.AnswersParams
import app.dispatch2.DispatchersProvider

// One class serves several use cases. The second value is the dispatchers provider,
// except for the ringtone player / timer notification pair.
class DataLoader {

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

    /**
     * For the ringtone player / timer notification pair (the activity's start task): stops the
     * ringtone once no timer notification is showing.
     */
    suspend fun execute() {
        if (!(dispatchersProvider as TimerNotification).hasActiveNotifications()) {
            (repository as RingtonePlayer).onDismiss()
        }
    }

    suspend fun loadItems(params: TimerKeyRequest): Result<Unit> {
        // The dispatcher cast sits outside runCatching, so an instance built from the ringtone
        // player pair throws here instead of returning a failure.
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // Works only on instances built with the ZalsaTixRepository constructor; any other
            // repository gives a failed Result.
            runCatching { (repository as ZalsaTixRepository).waitForDuration(params.timerKey) }
        }
    }

    suspend fun saveItems(params: FilterParams): Result<List<WorldClockItem>> {
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // Works only on instances built with the WorldClockRepository constructor (the
            // add-world-clock view model's); any other repository gives a failed Result.
            runCatching { WorldClockItemsBuilder(this@DataLoader, params).create().getOrThrow() }
        }
    }

    suspend fun runWithDispatcher(params: AnswersParams): Result<Unit> {
        return withContext((dispatchersProvider as DispatchersProvider).io) {
            // Works only on instances built with the SurveyRepository constructor; any other
            // repository gives a failed Result.
            runCatching { (repository as SurveyRepository).submitSurvey(params.answers as List<String>) }
        }
    }
}
