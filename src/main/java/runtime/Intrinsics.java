/*
 * Three static forwarders with no logic of their own. Each passes its arguments unchanged to the
 * same-named method of kotlin.jvm.internal.Intrinsics, so the null checks throw and areEqual
 * compares exactly as Kotlin's own do, with two nulls counting as equal.
 */
package runtime;

/**
 * Kotlin's checks (kotlin.jvm.internal.Intrinsics) under the name that the illustration list
 * calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
