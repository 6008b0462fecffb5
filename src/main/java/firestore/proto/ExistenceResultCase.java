/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum ExistenceResultCase {
    FOUND,
    MISSING,
    RESULT_NOT_SET;

    private ExistenceResultCase() {
    }
}
