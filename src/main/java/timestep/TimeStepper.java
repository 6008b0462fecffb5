package timestep;

/**
 * Base of the use cases that step a pomodoro time by one minute, up or down; the steps themselves
 * are written as extension functions where they are used.
 */
public class TimeStepper {
}
