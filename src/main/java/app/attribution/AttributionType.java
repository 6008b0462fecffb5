/*
 * Four attribution states; DIRECT and INDIRECT count as attributed, but only DIRECT counts as
 * direct.
 */
package app.attribution;

public enum AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    public final boolean isAttributed() {
        return isDirect() || this == INDIRECT;
    }

    public final boolean isDirect() {
        return this == DIRECT;
    }
}
