package firestore.proto;

import com.google.firestore.v1.Value;
import com.google.protobuf.n4_2;
import com.google.protobuf.y6_2;

/**
 * Used only through the static field below, which is created once at class load.
 */
public abstract class DocumentExtensions {
    // Default entry for a map of string keys to Value messages.
    public static final n4_2 defaultEntry = new n4_2(y6_2.STRING, y6_2.MESSAGE, Value.getDefaultInstance());
}
