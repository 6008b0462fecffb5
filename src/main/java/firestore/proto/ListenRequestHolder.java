/*
 * Final c3_2 subclass implementing ListenRequestHolderOrBuilder. Its constructor just forwards the
 * j3_2 argument to super.
 */
package firestore.proto;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;

public final class ListenRequestHolder extends c3_2 implements ListenRequestHolderOrBuilder {
    public ListenRequestHolder(j3_2 defaultInstance) {
        super(defaultInstance);
    }
}
