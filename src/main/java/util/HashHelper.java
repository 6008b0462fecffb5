/*
 * Static helpers shared by many value classes. combine and appendAndBuild hold the only logic, and
 * every other method forwards to one of them unchanged, so changing either changes every caller's
 * hashes or strings.
 */
package util;

/**
 * Small shared pieces of the generated-style hashCode and toString bodies of the value classes.
 */
public final class HashHelper {

    private HashHelper() {
    }

    /**
     * Adds the value's hash (0 for null) to the running result and multiplies by the factor, e.g.
     * combine(name, id * 31, 31) = (id * 31 + name.hashCode()) * 31.
     */
    public static int combine(Object value, int result, int factor) {
        // int overflow wraps silently, as in any Java hashCode. Null adds 0, so a null field and a
        // field whose hash is 0 give the same result, e.g. combine(null, 62, 31) = 62 × 31 = 1922.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Appends the last field and the closing text, then returns the whole description.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // StringBuilder.append(Object) writes the text null for a null value instead of throwing.
        builder.append(value);
        builder.append(suffix);
        // The builder is not cleared, so a second call on the same builder appends to the text
        // already built.
        return builder.toString();
    }

    /** combine under the names the entity and navigation-action classes call it by. */
    public static int combineHash(Object value, int result, int factor) {
        return combine(value, result, factor);
    }

    public static int addHash(Object value, int result, int factor) {
        return combine(value, result, factor);
    }

    /** appendAndBuild under the name WorldClockEntity's toString calls it by. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** combine and appendAndBuild under the names the pomodoro state and actions call them by. */
    public static int hashWith(Object value, int result, int factor) {
        return combine(value, result, factor);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
