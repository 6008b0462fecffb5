/*
 * Extends v4_2 without declaring any methods, so it serves only as a type.
 */
package firestore.proto;

import com.google.protobuf.v4_2;

public interface ListenRequestHolderOrBuilder extends v4_2 {
}
