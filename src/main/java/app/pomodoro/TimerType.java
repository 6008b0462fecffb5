/*
 * Lists the three phase kinds a pomodoro timer can be in.
 */
package app.pomodoro;

/**
 * Phase of a pomodoro round: focus, then a short break, with a long break every N pomodoros.
 */
public enum TimerType {
    FOCUS,
    SHORT_BREAK,
    LONG_BREAK
}
