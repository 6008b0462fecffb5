/*
 * Final c3_2 subclass implementing ArrayValueOrBuilder. It exposes the values of the ArrayValue it
 * holds as a read-only list.
 */
package firestore.proto;

import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;

import java.util.Collections;
import java.util.List;

public final class ArrayValueList extends c3_2 implements ArrayValueOrBuilder {
    public ArrayValueList(j3_2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final List<Value> getValuesList() {
        // The list comes back as an unmodifiable view, so add, set or remove on it throws
        // UnsupportedOperationException and the underlying list is left unchanged.
        List<Value> list = Collections.unmodifiableList(((ArrayValue) this.p).getValuesList());
        return list;
    }
}
