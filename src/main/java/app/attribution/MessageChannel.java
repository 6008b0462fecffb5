/*
 * Two message channels; toString returns each one's lowercase label instead of the constant name.
 */
package app.attribution;

public enum MessageChannel {
    IAM("iam"),
    NOTIFICATION("notification");

    public final String label;

    MessageChannel(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
