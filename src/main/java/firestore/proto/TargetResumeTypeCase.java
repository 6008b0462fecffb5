/*
 * Lists three constants whose ordinals run from 0 to 2 in declaration order.
 */
package firestore.proto;

public enum TargetResumeTypeCase {
    RESUME_TOKEN,
    READ_TIME,
    RESUMETYPE_NOT_SET;

    private TargetResumeTypeCase() {
    }
}
