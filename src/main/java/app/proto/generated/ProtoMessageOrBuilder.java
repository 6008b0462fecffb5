/*
 * Empty interface extending v4_2, which ProtoMessageF implements in place of v4_2 itself.
 */
package app.proto.generated;

import com.google.protobuf.v4_2;

public interface ProtoMessageOrBuilder extends v4_2 {
}
