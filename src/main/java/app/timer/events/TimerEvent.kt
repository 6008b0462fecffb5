/*
 * Its single value, STARTED, makes the timer screen restart its kept collect job.
 */
package app.timer.events

/**
 * One-off events of the timer screen.
 */
enum class TimerEvent {
    STARTED,
}
