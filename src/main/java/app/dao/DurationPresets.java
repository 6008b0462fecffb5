/*
 * Singleton holding six preset durations in milliseconds: one, five, ten, fifteen, thirty and
 * sixty minutes.
 */
package app.dao;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DurationPresets {
  public static final DurationPresets INSTANCE = new DurationPresets();
  public static final List<Long> durations = CollectionsKt.listOf(new Long[] {60000L, 300000L, 600000L, 900000L, 1800000L, 3600000L});
}
