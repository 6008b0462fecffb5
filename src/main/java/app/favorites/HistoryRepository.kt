package app.favorites

import app.model.HistoryEntity
import app.storage.HistoryDataSource
import com.elriro.stopwatch.core.model.HistoryTimerItem

/**
 * Thin pass-through that forwards every history field unchanged to the data source.
 */
class HistoryRepository(
    val historyDataSource: HistoryDataSource
) {

    suspend fun addHistory(
        title: String,
        intervalLabel: Long,
        intervalTime: Long,
        action: String,
        name: String,
        intervalIndex: Long,
        intervalsCount: Long,
        completed: Int,
        timerId : Long
    ) {
        historyDataSource.addHistory(
            title,
            intervalLabel,
            intervalTime,
            action,
            name,
            intervalIndex,
            intervalsCount,
            completed,
            timerId
        )
    }

    /**
     * The history row with this id; throws NoSuchElementException when there is none.
     */
    suspend fun loadById(id: Int): HistoryEntity =
        historyDataSource.getAll().first { it.id == id }
}

/**
 * The row as a list item: progress and max are the time passed and the duration in seconds.
 */
fun HistoryEntity.toDomain(): HistoryTimerItem =
    HistoryTimerItem(
        id = id ?: 0,
        title = title,
        duration = durationMillis,
        timePassed = timePassedMillis,
        progress = (timePassedMillis / 1000).toInt(),
        max = (durationMillis / 1000).toInt(),
        lastCalculationTimestamp = lastCalculationTimestamp,
        favoriteId = favoriteId,
        type = type,
        createdAt = createdAt
    )

/**
 * Progress on a 0..100 scale; an item without a duration (a stopwatch) keeps its values.
 */
fun HistoryTimerItem.toHistoryItem(): HistoryTimerItem =
    if (max > 0) normalizeProgress() else this
