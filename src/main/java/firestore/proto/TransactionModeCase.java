/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum TransactionModeCase {
    READ_ONLY,
    READ_WRITE,
    MODE_NOT_SET;

    private TransactionModeCase() {
    }
}
