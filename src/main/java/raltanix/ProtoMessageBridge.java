/*
 * Adds no behaviour: hands the message to the c3_2 constructor and implements v4_2.
 */
package raltanix;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class ProtoMessageBridge extends c3_2 implements v4_2
{
	public ProtoMessageBridge(j3_2 message)
	{
		super(message);
	}
}
