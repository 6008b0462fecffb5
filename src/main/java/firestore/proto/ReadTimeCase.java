/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum ReadTimeCase {
    TRANSACTION,
    READ_TIME,
    CONSISTENCYSELECTOR_NOT_SET;

    private ReadTimeCase() {
    }
}
