/*
 * Final c3_2 subclass implementing v4_2; its constructor only forwards the j3_2 default instance
 * upward.
 */
package app.proto.generated;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class ProtoMessageE extends c3_2 implements v4_2 {
	public ProtoMessageE(j3_2 defaultInstance) {
		super(defaultInstance);
	}
}
