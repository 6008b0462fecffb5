package app.stopwatch.viewmodel;

/**
 * Holds one shared instance, created when the class is first loaded.
 */
public abstract class StopwatchDefaults {
    public static final o8.b_2 DEFAULTS;

    static{
        DEFAULTS = new o8.b_2();
    }
}
