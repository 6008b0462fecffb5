/*
 * Forwards to Kotlin's own check, which throws when value is null, naming paramName in the
 * message.
 */
package checks;

/**
 * Kotlin's parameter check (kotlin.jvm.internal.Intrinsics) under the name that the explore
 * screen's handlers call.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
