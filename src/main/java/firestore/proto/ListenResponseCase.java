/*
 * Lists six constants whose ordinals run from 0 to 5 in declaration order.
 */
package firestore.proto;

public enum ListenResponseCase {
    TARGET_CHANGE,
    DOCUMENT_CHANGE,
    DOCUMENT_DELETE,
    DOCUMENT_REMOVE,
    FILTER,
    RESPONSETYPE_NOT_SET;

    private ListenResponseCase() {
    }
}
