/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum TargetChangeCase {
    ADD_TARGET,
    REMOVE_TARGET,
    TARGETCHANGE_NOT_SET;

    private TargetChangeCase() {
    }
}
