/*
 * Builds the screen models for running timers and stopwatches and for laps from stored data. Both
 * timer mappings compute delay against the wall clock at call time, so a result grows stale as
 * time passes and must be rebuilt to update. Laps are numbered 1 to n in stored order and the list
 * is then reversed, so three laps come out as 3, 2, 1.
 */
package app.mapping

import app.model.LapEntity
import com.elriro.stopwatch.core.model.LapItem
import com.elriro.stopwatch.core.model.RunningStopwatchItem
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.Timer

/**
 * The timer as a list or screen item: progress and max are the passed and total milliseconds,
 * delay is the time left before a scheduled start.
 */
fun Timer.mapToTimerActivityState(exploreItemIds: List<Int>): RunningTimerItem {
    val passed = timePassedMillis
    // Example: scheduleAt 10000 ms after now gives delay 10000, a past scheduleAt gives 0.
    // progress and max use toInt, which wraps for values over Int.MAX_VALUE, about 24.8 days in
    // milliseconds.
    return RunningTimerItem(
        id = id,
        title = title,
        state = state,
        millisPassed = passed,
        durationMillis = durationMillis,
        delay = (scheduleAt - System.currentTimeMillis()).coerceAtLeast(0L),
        progress = passed.toInt(),
        max = durationMillis.toInt(),
        type = timerType,
        isExploreItem = id in exploreItemIds,
        isNotified = isNotified,
        isFavorite = isFavorite,
        createdAt = createdAt,
    )
}

/**
 * Same delay rule as the timer mapping; the stopwatch item keeps the full passed time as a Long.
 */
fun Timer.toRunningStopwatchItem(): RunningStopwatchItem =
    RunningStopwatchItem(
        id = id,
        title = title,
        state = state,
        timePassedMilli = timePassedMillis,
        delay = (scheduleAt - System.currentTimeMillis()).coerceAtLeast(0L),
        createdAt = createdAt,
    )

/**
 * Laps numbered from 1 in the order stored, newest (the current lap) first.
 */
fun List<LapEntity>.toLapItems(): List<LapItem> =
    mapIndexed { index, lap -> LapItem(lap.id ?: 0, lap.startTime, lap.endTime, index + 1) }.reversed()
