package app.worldclock;

import kotlin.jvm.functions.Function1;

/**
 * What the world clock list calls with the location row that was tapped.
 */
public interface LocationClickCallback extends Function1 {
}
