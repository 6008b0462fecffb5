/*
 * Static forwarder only: checkParameter throws, naming paramName, when value is null, and
 * otherwise returns without effect.
 */
package checks;

/**
 * Kotlin's parameter check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the name
 * that the add-explore sheet's handlers call.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
