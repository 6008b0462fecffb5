/*
 * Final c3_2 subclass implementing v4_2. Its sole constructor passes the j3_2 argument to super.
 */
package firestore.proto;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class ListCollectionsRequest extends c3_2 implements v4_2 {
    public ListCollectionsRequest(j3_2 defaultInstance) {
        super(defaultInstance);
    }
}
