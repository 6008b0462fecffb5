/*
 * Empty subclass whose constructor forwards the given default instance to c3_2 unchanged.
 */
package data.query;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class StructuredQuery extends c3_2 implements v4_2 {
    public StructuredQuery(j3_2 defaultInstance) {
        super(defaultInstance);
    }
}
