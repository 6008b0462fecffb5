/*
 * Subclass of timestep.TimeStepper that adds no members or behaviour of its own.
 */
package app.engine;

public final class GlideEmptyTarget extends timestep.TimeStepper {
}
