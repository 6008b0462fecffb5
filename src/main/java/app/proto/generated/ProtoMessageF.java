/*
 * Final c3_2 subclass that reaches v4_2 through ProtoMessageOrBuilder; its constructor only
 * forwards the default instance.
 */
package app.proto.generated;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;

public final class ProtoMessageF extends c3_2 implements ProtoMessageOrBuilder {
	public ProtoMessageF(j3_2 defaultInstance) {
		super(defaultInstance);
	}
}
