/*
 * Holds one shared StopwatchDirections instance, created once when the class is first loaded.
 */
package app.stopwatch.viewmodel;

public abstract class StopwatchDefaults {
    public static final StopwatchDirections DEFAULTS;

    static{
        DEFAULTS = new StopwatchDirections();
    }
}
