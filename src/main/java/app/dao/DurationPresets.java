package app.dao;

import collections.ArrayBackedList;

import immutables.ImmutableList;

/**
 * Single shared instance holding the fixed duration list.
 */
public final class DurationPresets {
  public static final DurationPresets INSTANCE = new DurationPresets();
  /**
   * Values are milliseconds: 60000 is 1 minute and 3600000 is 1 hour, giving 1, 5, 10, 15, 30 and
   * 60 minutes.
   */
  public static final ImmutableList durations = new ArrayBackedList(new Long[] {60000L, 300000L, 600000L, 900000L, 1800000L, 3600000L}, 1);
}
