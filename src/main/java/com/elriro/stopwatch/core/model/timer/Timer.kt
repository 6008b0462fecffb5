/*
 * Models a countdown or a stopwatch whose elapsed time is worked out only when it is needed. Every
 * read of state or timePassedMillis, and every pause or removal, first runs calculate with the
 * current clock. calculate promotes a due Scheduled or Started timer to Running, adds the time
 * since calculatedAt, and finishes a countdown at its duration. lastCalculationTimestamp and
 * isRemoved read the stored fields without calculating, so read state first if an up-to-date value
 * is needed.
 */
package com.elriro.stopwatch.core.model.timer

/**
 * A countdown timer (or, as [Stopwatch], the stopwatch). The time passed is brought up to date
 * whenever the state is read, from lastCalculationTimestamp to now.
 */
open class Timer(
    val id: Int,
    var title: String,
    var durationMillis: Long,
    var scheduleAt: Long,
    var createdAt: Long = System.currentTimeMillis(),
    state: TimerState = TimerState.Scheduled,
    val timerType: TimerType = TimerType.Timer,
    var isNotified: Boolean = false,
    var isFavorite: Boolean = false,
    timePassedMillis: Long = 0L,
    lastCalculationTimestamp: Long = 0L,
) {
    private var currentState: TimerState = state
    private var stateBeforeRemoval: TimerState = state
    private var passedMillis: Long = timePassedMillis
    private var calculatedAt: Long = lastCalculationTimestamp

    val state: TimerState
        get() {
            calculate(System.currentTimeMillis())
            return currentState
        }

    val timePassedMillis: Long
        get() {
            calculate(System.currentTimeMillis())
            return passedMillis
        }

    val lastCalculationTimestamp: Long
        get() = calculatedAt

    val isRemoved: Boolean
        get() = currentState == TimerState.Removed

    /**
     * Example: scheduleAt 1000, duration 300, state Scheduled, now 1500. The timer becomes
     * Running, counted from 1000, and passedMillis grows by 500 to 500, which is clamped to 300
     * and makes the state Finished. A Stopwatch skips the clamp and never finishes, and Paused,
     * Finished, Reset and Removed timers gain no time.
     */
    private fun calculate(now: Long) {
        if ((currentState == TimerState.Scheduled || currentState == TimerState.Started) && now >= scheduleAt) {
            currentState = TimerState.Running
            // Counting starts at the scheduled moment, not at the read, so a late read still
            // credits all the time since scheduleAt.
            calculatedAt = scheduleAt
        }
        if (currentState != TimerState.Running) return
        passedMillis += now - calculatedAt
        calculatedAt = now
        if (timerType == TimerType.Timer && passedMillis >= durationMillis) {
            passedMillis = durationMillis
            currentState = TimerState.Finished
        }
    }

    fun pause() {
        calculate(System.currentTimeMillis())
        if (currentState == TimerState.Running) currentState = TimerState.Paused
    }

    /**
     * A scheduled resume waits 5 s (the countdown) before running again.
     */
    fun resume(isScheduled: Boolean) {
        val now = System.currentTimeMillis()
        if (currentState == TimerState.Finished || currentState == TimerState.Reset) passedMillis = 0L
        isNotified = false
        if (isScheduled) {
            scheduleAt = now + 5 * 1000L
            currentState = TimerState.Scheduled
        } else {
            scheduleAt = now
            // Setting calculatedAt to now keeps the paused or reset interval out of the next
            // calculate.
            calculatedAt = now
            currentState = TimerState.Running
        }
    }

    fun reset() {
        passedMillis = 0L
        calculatedAt = System.currentTimeMillis()
        isNotified = false
        currentState = TimerState.Reset
    }

    fun remove() {
        calculate(System.currentTimeMillis())
        stateBeforeRemoval = currentState
        currentState = TimerState.Removed
    }

    fun restore() {
        if (currentState == TimerState.Removed) currentState = stateBeforeRemoval
    }

    /**
     * Copies the stored fields without calculating first; isNotified and isFavorite take their
     * default false in the new Stopwatch.
     */
    fun toStopwatch(): Stopwatch =
        Stopwatch(id, title, scheduleAt, currentState, createdAt, passedMillis, calculatedAt)
}
