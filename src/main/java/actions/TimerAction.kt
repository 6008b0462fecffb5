/*
 * Seven timer commands; a new constant belongs at the end, because inserting one shifts every
 * later ordinal.
 */
package actions

/**
 * Actions of the timer notifications, sent to TimerService as the intent action (by name); the
 * service branches on the ordinal, so the order is fixed. Start is not sent by the notifications.
 */
enum class TimerAction {
    Start,
    Pause,
    Resume,
    Stop,
    Reset,
    Dismiss,
    ResetAll,
}
