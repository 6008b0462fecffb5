/*
 * Builds a MapValue by adding string-keyed Value entries to its fields map.
 */
package firestore.proto;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class MapValueBuilder extends c3_2 implements v4_2 {
    public MapValueBuilder(j3_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The two getClass() calls throw NullPointerException on a null key or value before anything
     * else runs, so the map stays untouched.
     */
    public final void putFields(String str, Value value) {
        str.getClass();
        value.getClass();
        e();
        ((MapValue) this.p).getMutableFieldsMap().put(str, value);
    }
}
