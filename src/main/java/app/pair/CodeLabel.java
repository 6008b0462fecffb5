/*
 * Immutable pairing of an integer code with a text label.
 */
package app.pair;

public final class CodeLabel {

    public final int code;
    public final String label;

    public CodeLabel(final int code, final String label) {
        this.code = code;
        this.label = label;
    }
}
