/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum PreconditionCase {
    EXISTS,
    UPDATE_TIME,
    CONDITIONTYPE_NOT_SET;

    private PreconditionCase() {
    }
}
