package com.elriro.stopwatch.core.model.timer

/**
 * The stopwatch: a timer that counts up with no end (always id 3).
 */
class Stopwatch(
    id: Int,
    title: String,
    scheduleAt: Long,
    state: TimerState,
    createdAt: Long = System.currentTimeMillis(),
    timePassedMillis: Long = 0L,
    lastCalculationTimestamp: Long = 0L,
) : Timer(
    id = id,
    title = title,
    durationMillis = 0L,
    scheduleAt = scheduleAt,
    createdAt = createdAt,
    state = state,
    timerType = TimerType.Stopwatch,
    timePassedMillis = timePassedMillis,
    lastCalculationTimestamp = lastCalculationTimestamp,
)
