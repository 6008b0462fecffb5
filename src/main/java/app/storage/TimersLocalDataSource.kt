/*
 * Keeps the app's timers and its single stopwatch in an in-memory list, mirrors that list into the
 * timer table, and pushes the current state to collectors through two replaying shared flows. At
 * construction a coroutine on a Default-dispatcher scope loads the stored rows and then starts a
 * loop that re-emits the list and stopwatch every poll interval. Create, add, reset, resume,
 * delete and restore calls change the list first, then launch a save that rewrites the whole
 * table. The stopwatch always uses id 3, and several methods treat that id specially to keep the
 * stopwatch field in step with the list.
 */
package app.storage

import com.elriro.stopwatch.core.model.ExploreItems
import com.elriro.stopwatch.core.model.timer.Stopwatch
import com.elriro.stopwatch.core.model.timer.Timer
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.model.timer.TimerType

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

import app.common.DuplicateTimerException
import app.dispatch2.DispatchersProvider
import app.error.TimerNotFoundException
import app.explore.ExploreItemsProvider
import app.dao.FavoriteDao
import app.dao.TimerDao
import app.model.TimerEntity

class TimersLocalDataSource(
    val storage: TimerDao,
    val favoritesDao: FavoriteDao,
    val dispatchersProvider: DispatchersProvider,
) : ExploreItemsProvider, CoroutineScope {

    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Handing back the private scope's context makes every launch in this class run on that
     * Default-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val timers: ArrayList<Timer> = ArrayList()

    // Position and timer of the last deleted timer, so restoreTimer() can put it back
    var removedTimer: Pair<Int, Timer>? = null
    var stopwatch: Stopwatch? = null

    @JvmField
    val timerEvents = MutableSharedFlow<ArrayList<Timer>>(replay = 1)
    @JvmField
    val stopwatchEvents = MutableSharedFlow<Stopwatch>(replay = 1)

    init {
        // Loading comes before the loop, so the first tick already carries the stored timers.
        launch {
            loadTimers()
            runUpdateLoop()
        }
    }

    /**
     * Re-emits the list and stopwatch every pollIntervalMillis until the scope is cancelled;
     * SharedFlow does not drop repeated values, so collectors get each tick.
     */
    private suspend fun runUpdateLoop() {
        while (isActive) {
            timerEvents.emit(timers)
            emitStopwatchTick()
            delay(pollIntervalMillis)
        }
    }

    /**
     * Only one stopwatch exists: if there is one, it is resumed, with started passed as
     * isScheduled. Otherwise one is created; started=false at now=1000 ms gives scheduleAt 6000
     * and state Scheduled. The stopwatch is added to the list so that getTimer(3) finds it.
     */
    fun startStopwatch(started: Boolean): Stopwatch {
        val existingStopwatch = stopwatch
        if (existingStopwatch != null) {
            resumeTimer(3, started)
            return existingStopwatch
        }

        val currentTimestamp = System.currentTimeMillis()

        val startDelay = if (started) {
            0L
        } else {
            5 * 1000L
        }

        val scheduledAt = (currentTimestamp + startDelay)
        val state = if (started) {
            TimerState.Started
        } else {
            TimerState.Scheduled
        }

        val stopwatch = Stopwatch(
            id = 3,
            title = "Stopwatch",
            scheduleAt = scheduledAt,
            state = state,
        )

        timers += stopwatch

        this.stopwatch = stopwatch

        launch {
            stopwatchEvents.emit(this@TimersLocalDataSource.stopwatch!!)
        }

        return stopwatch
    }

    /**
     * The id comes from nextAvailableId, so it skips favorite, explore and stopwatch ids. The list
     * is emitted right away, while the table write runs on its own coroutine.
     */
    suspend fun createTimer(
        durationMillis: Long,
        title: String,
        isFavorite: Boolean,
        timerIsStarted: Boolean,
    ): Timer {
        val id = nextAvailableId()

        val currentTimestamp = System.currentTimeMillis()
        val startDelay = if (timerIsStarted) {
            0L
        } else {
            5 * 1000L
        }

        val scheduledAt = (currentTimestamp + startDelay)
        val state = if (timerIsStarted) {
            TimerState.Started
        } else {
            TimerState.Scheduled
        }

        val timer = Timer(
            id = id,
            title = title,
            durationMillis = durationMillis,
            scheduleAt = scheduledAt,
            isFavorite = isFavorite,
            state = state,
        )

        timers += timer

        launch {
            saveTimers()
        }

        timerEvents.emit(timers)

        return timer

    }

    /**
     * The caller chooses the id; an id already in the list throws DuplicateTimerException with
     * code 2. No emit happens here, so collectors see the new timer on the next update-loop tick.
     */
    fun addTimer(
        timerId: Int,
        title: String,
        durationMillis: Long,
        timerIsStarted: Boolean,
    ): Timer {
        if (timers.find { t -> t.id == timerId } != null) {
            throw DuplicateTimerException("Timer with id $timerId already exists", 2)
        }

        val currentTimestamp = System.currentTimeMillis()

        val startDelay = if (timerIsStarted) {
            0L
        } else {
            5 * 1000L
        }
        val scheduledAt = currentTimestamp + startDelay
        val state = if (timerIsStarted) {
            TimerState.Started
        } else {
            TimerState.Scheduled
        }

        val timer = Timer(
            id = timerId,
            title = title,
            durationMillis = durationMillis,
            scheduleAt = scheduledAt,
            state = state,
        )

        timers += timer

        launch {
            saveTimers()
        }

        return timer
    }

    /**
     * Emits nothing while no stopwatch exists.
     */
    suspend fun emitStopwatchTick() {
        val stopwatch = stopwatch
        if (stopwatch != null) {
            stopwatchEvents.emit(stopwatch)
        }
    }

    /**
     * Counts up from 3 to the first id not taken. With timers 4 and 5 and no other taken id among
     * 3 to 6, the loop passes 3, 4 and 5 and returns 6.
     */
    suspend fun nextAvailableId(): Int {
        // Favorite ids are offset by 3
        val favoriteIds = favoritesDao.getFavorites().map { it.id!! + 3 }
        val existingIds = timers.map { it.id }
        val forbiddenIds = listOf(
            meditateId,
            STUDY_ID,
            EXERCISE_ID,
            3
        )

        val busyIds = favoriteIds + (forbiddenIds + existingIds)
        var id = 3

        while (id in busyIds) {
            id++
        }

        return id
    }

    /**
     * Only titles of the exact form "Timer <digits>" count. With "Timer 2", "Timer 7" and "Lap",
     * the result is "Timer 8"; with none, the "0" fallback gives "Timer 1".
     */
    fun nextTimerTitle(): String {

        val filteredTimers = timers.filter { it.title.matches(Regex("^Timer \\d+$")) }

        val maxTitle = filteredTimers
            .map { it.title }
            .maxByOrNull { it.split(" ").last().toInt() } ?: "0"

        val maxIndex = maxTitle.split(" ").last().toInt() + 1

        return "Timer $maxIndex"
    }

    /**
     * Puts the stored timers back in the list (the stopwatch as [stopwatch]); runs once, before
     * the update loop starts.
     */
    suspend fun loadTimers() {
        // A row whose type is the stopwatch name is rebuilt as a Stopwatch and also set as the
        // stopwatch field. Every other row becomes a plain Timer of its stored type.
        val stored = storage.getAll().map { entity ->
            val state = TimerState.valueOf(entity.state)
            if (entity.type == TimerType.Stopwatch.name) {
                Stopwatch(entity.id, entity.title, entity.scheduleAt, state, entity.createdAt, entity.timePassedMillis, entity.lastCalculationTimestamp)
                    .also { stopwatch = it }
            } else {
                Timer(entity.id, entity.title, entity.durationMillis, entity.scheduleAt, entity.createdAt, state, TimerType.valueOf(entity.type), entity.isNotified, entity.isFavorite, entity.timePassedMillis, entity.lastCalculationTimestamp)
            }
        }
        // Stored rows go to the front, skipping ids already in memory, so timers created before
        // loading finished are neither duplicated nor dropped.
        timers.addAll(0, stored.filter { stored -> timers.none { it.id == stored.id } })
        timerEvents.emit(timers)
    }

    fun findTimer(id: Int): Timer = getTimer(id)

    /**
     * The type name a timer gets when the caller gives none.
     */
    fun fetchDefaultTypeId(): String = TimerType.Timer.name

    /**
     * Looks the timer up by id; an unknown id throws TimerNotFoundException.
     */
    fun fetchTimer(timerId: Long, timerTypeId: String, isDefaultTimer: Boolean, isCustomTimer: Boolean): Timer =
        getTimer(timerId.toInt())

    /**
     * A new, not yet started timer of the given type, created at createdAtMillis; it is not added
     * to the list.
     */
    fun buildTimer(timerId: Int, createdAtMillis: Long, timerTypeId: String, isDefaultTimer: Boolean): Timer =
        Timer(
            id = timerId,
            title = nextTimerTitle(),
            durationMillis = 0L,
            scheduleAt = createdAtMillis,
            createdAt = createdAtMillis,
            state = TimerState.Reset,
            timerType = TimerType.valueOf(timerTypeId),
        )

    /**
     * Throws TimerNotFoundException for an unknown id, because resetTimer starts with getTimer.
     */
    fun resetTimerInSource(id: Int): Timer {
        resetTimer(id)
        return getTimer(id)
    }

    /**
     * Removes every timer and the stopwatch, in memory and in the table.
     */
    suspend fun deleteAll() {
        timers.clear()
        stopwatch = null
        removedTimer = null
        storage.deleteAll()
        timerEvents.emit(timers)
    }

    fun getTimer(id: Int): Timer {
        return timers.find { timer ->
            timer.id == id
        } ?: throw TimerNotFoundException("Timer with id $id is not exists")
    }

    /**
     * Marks the timer removed and records its index before taking it out, so restoreTimer can put
     * it back in the same place. Only the latest deletion is kept.
     */
    suspend fun deleteTimer(id: Int): Timer? {
        return try {
            val timer = getTimer(id)

            timer.remove()

            // For the stopwatch, its last value is emitted and then the field is cleared, so later
            // ticks emit no stopwatch.
            if (id == 3) {
                val stopwatch = stopwatch
                if (stopwatch != null) {
                    launch {
                        stopwatchEvents.emit(stopwatch)
                    }
                    this.stopwatch = null
                }
            }

            val position = timers.indexOf(timer)
            removedTimer = Pair(position, timer)
            timers.removeAll { it.isRemoved }

            storage.deleteById(id)
            timerEvents.emit(timers)

            timer

        } catch (e: IndexOutOfBoundsException) {
            throw TimerNotFoundException("Timer with $id doesn't exist")
        }

    }

    fun resetTimer(id: Int) {
        getTimer(id).reset()
        // Besides the list entry, the stopwatch field is reset on the scope.
        if (id == 3) {
            val stopwatch = stopwatch
            if (stopwatch != null) {
                launch {
                    stopwatch.reset()
                }
            }
        }
        launch {
            saveTimers()
        }
    }

    fun resumeTimer(id: Int, isScheduled: Boolean) {
        getTimer(id).resume(isScheduled)
        // Besides the list entry, the stopwatch field is resumed on the scope with the same flag.
        if (id == 3) {
            val stopwatch = stopwatch
            if (stopwatch != null) {
                launch {
                    stopwatch.resume(isScheduled)
                }
            }
        }
        launch {
            saveTimers()
        }
    }

    /**
     * Rewrites the table from scratch: every row is deleted, then one entity per in-memory timer
     * is inserted, so deleted timers vanish from storage. The type name stored here is what
     * loadTimers checks to rebuild the stopwatch.
     */
    fun saveTimers() {
        val storedTimers = timers.map { timer: Timer ->
            TimerEntity(
                timer.id,
                timer.title,
                timer.durationMillis,
                timer.scheduleAt,
                timer.createdAt,
                timer.state.name,
                timer.timerType.name,
                timer.isNotified,
                timer.isFavorite,
                timer.timePassedMillis,
                timer.lastCalculationTimestamp
            )
        }

        storage.deleteAll()
        storage.insertAll(storedTimers)
    }

    /**
     * Does nothing when no deletion is recorded. Clearing removedTimer afterwards makes a second
     * call a no-op. A restored stopwatch entry also becomes the stopwatch field again.
     */
    fun restoreTimer() {
        removedTimer?.let { timer ->
            timer.second.restore()

            if (timer.second.timerType == TimerType.Stopwatch) {
                stopwatch = timer.second.toStopwatch()
            }

            timers.add(timer.first, timer.second)
            launch {
                saveTimers()
            }
            removedTimer = null
        }
    }

    companion object {
        @JvmField
        var pollIntervalMillis = 500L
        @JvmField
        val meditateId: Int = ExploreItems.MEDITATE.id
        val STUDY_ID: Int = ExploreItems.STUDY.id
        val EXERCISE_ID: Int = ExploreItems.EXERCISE.id
    }
}
