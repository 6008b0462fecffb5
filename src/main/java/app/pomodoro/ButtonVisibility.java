/*
 * The two states a pomodoro side button can be set to.
 */
package app.pomodoro;

/**
 * Whether a side button of the pomodoro timer screen is shown; a hidden button keeps its space.
 */
public enum ButtonVisibility {
    VISIBLE,
    INVISIBLE
}
