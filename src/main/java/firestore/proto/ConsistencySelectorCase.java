/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum ConsistencySelectorCase {
    TRANSACTION,
    READ_TIME,
    CONSISTENCYSELECTOR_NOT_SET;

    private ConsistencySelectorCase() {
    }
}
