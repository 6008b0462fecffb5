/*
 * States of a Timer; calculate moves Scheduled or Started to Running, and Running to Finished.
 */
package com.elriro.stopwatch.core.model.timer

/**
 * The constant names are stored in timers.state and histories.state.
 */
enum class TimerState {
    Scheduled,
    Started,
    Running,
    Paused,
    Finished,
    Reset,
    Removed,
}
