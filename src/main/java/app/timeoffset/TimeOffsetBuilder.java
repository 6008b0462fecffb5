/*
 * Adds no members; the constructor only hands its j3_2 argument to c3_2, and the class implements
 * v4_2.
 */
package app.timeoffset;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class TimeOffsetBuilder extends c3_2
    implements v4_2 {
  public TimeOffsetBuilder(j3_2 builder) {
    super(builder);
  }
}
