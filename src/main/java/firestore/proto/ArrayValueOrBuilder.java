/*
 * Extends v4_2 with a single accessor that returns a list of Value messages.
 */
package firestore.proto;

import com.google.firestore.v1.Value;
import com.google.protobuf.v4_2;

import java.util.List;

public interface ArrayValueOrBuilder extends v4_2 {
    List<Value> getValuesList();
}
