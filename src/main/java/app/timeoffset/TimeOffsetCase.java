/*
 * Three constants in the order UTC_OFFSET, TIME_ZONE, TIMEOFFSET_NOT_SET, which fixes their
 * ordinals at 0, 1 and 2.
 */
package app.timeoffset;

public enum TimeOffsetCase {
  UTC_OFFSET,
  TIME_ZONE,
  TIMEOFFSET_NOT_SET;

  TimeOffsetCase() {}
}
