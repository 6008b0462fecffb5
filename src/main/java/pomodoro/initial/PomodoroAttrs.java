/*
 * Holds two static int arrays, of five and two values, for shared use.
 */
package pomodoro.initial;

public abstract class PomodoroAttrs {
    public static final int[] pomodoroAttrs = {2130969162, 2130969163, 2130969405, 2130969406, 2130969810};
    public static final int[] timerAttrs = {2130969512, 2130969513};
}
