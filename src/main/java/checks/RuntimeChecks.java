/*
 * requireNonNull throws NullPointerException when value is null; unlike the parameter checks, it
 * names no parameter.
 */
package checks;

/**
 * Kotlin's null check (kotlin.jvm.internal.Intrinsics.checkNotNull) under the name that the
 * add-explore sheet calls.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
