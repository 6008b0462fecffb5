/*
 * Adds nothing to c3_2; its constructor passes the j3_2 input straight to the superclass.
 */
package proto;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class ProtoMessageWrapper extends c3_2 implements v4_2 {
   public ProtoMessageWrapper(j3_2 input) {
      super(input);
   }
}
