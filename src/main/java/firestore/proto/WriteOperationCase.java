/*
 * Lists five constants whose ordinals run from 0 to 4 in declaration order.
 */
package firestore.proto;

public enum WriteOperationCase {
    UPDATE,
    DELETE,
    VERIFY,
    TRANSFORM,
    OPERATION_NOT_SET;

    private WriteOperationCase() {
    }
}
