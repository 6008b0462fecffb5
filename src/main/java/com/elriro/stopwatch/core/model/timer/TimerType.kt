/*
 * Tells countdowns, which finish at their duration, from the never-finishing stopwatch.
 */
package com.elriro.stopwatch.core.model.timer

/**
 * The constant names are stored in timers.type, histories.type and favorites.timer_type
 * (default 'Timer').
 */
enum class TimerType {
    Timer,
    Stopwatch,
}
