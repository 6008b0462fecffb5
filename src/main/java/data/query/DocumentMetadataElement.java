/*
 * Carries no state of its own; construction passes the given default instance to c3_2.
 */
package data.query;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class DocumentMetadataElement extends c3_2 implements v4_2 {
    public DocumentMetadataElement(j3_2 defaultInstance) {
        super(defaultInstance);
    }
}
