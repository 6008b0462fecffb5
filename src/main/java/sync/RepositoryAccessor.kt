/*
 * Forwards typed parameter objects to one dependency chosen by the constructor overload and
 * returns that repository's Result unchanged. A caller may use only the methods whose cast matches
 * the constructor it used; any other method throws ClassCastException. save and update are plain
 * aliases, so they behave exactly like scheduleZalsaTix and loadWatch.
 */
package sync

import callbacks.Callback as RingtonePlayer
import app.engine.TimerParams
import app.favorites.FavoritesRepositoryImpl
import app.data.repo.TimeRangeParams
import domain.QuickTimerRepository
import app.domain.WatchRepository
import app.domain.WorldClockRepository
import app.search.SelectionParams

// Holds whichever dependency the constructor received; each method casts it to the type it needs.
class RepositoryAccessor {
    /**
     * Set once by exactly one constructor and never reassigned.
     */
    val source: Any

    constructor(ringtonePlayer: RingtonePlayer) {
        source = ringtonePlayer
    }

    constructor(zalsaTixRepository: QuickTimerRepository) {
        source = zalsaTixRepository
    }

    constructor(watchRepository: WatchRepository) {
        source = watchRepository
    }

    constructor(worldClockRepository: WorldClockRepository) {
        source = worldClockRepository
    }

    constructor(favoritesRepository: FavoritesRepositoryImpl) {
        source = favoritesRepository
    }

    suspend fun loadFavorite(params: LoadFavoriteParams): Result<Any?> {
        // Works only on an accessor built with a FavoritesRepositoryImpl.
        return (source as FavoritesRepositoryImpl).getFavoriteByTimerId(params.id)
    }

    suspend fun scheduleZalsaTix(params: TimerParams): Result<Any?> {
        // Hours are widened to Long before multiplying, so large hour counts stay out of Int
        // range; for example, 1 h 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms.
        val durationMillis = ((params.hours.toLong() * 60 * 60 * 1000) + (params.minutes * 60 * 1000L))
        return (source as QuickTimerRepository).ensureDuration(durationMillis)
    }

    /** scheduleZalsaTix under the name the add-quick-timer save calls it by. */
    suspend fun save(params: TimerParams): Result<Any?> = scheduleZalsaTix(params)

    suspend fun loadWatch(params: TimeRangeParams): Result<Any?> {
        // start and end are passed to addTimer unchanged.
        return (source as WatchRepository).addTimer(
            params.start,
            params.end
        )
    }

    /** loadWatch under the name the stopwatch's lap calls (lapStateUpdater.update(...)). */
    suspend fun update(params: TimeRangeParams): Result<Any?> = loadWatch(params)

    suspend fun loadWorldClock(params: SelectionParams): Result<Any?> {
        // id and selection are passed to setWorldClockVisible unchanged.
        return (source as WorldClockRepository).setWorldClockVisible(
            params.id,
            params.selection
        )
    }
}
