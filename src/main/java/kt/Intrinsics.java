/*
 * Static forwarder to kotlin.LazyKt.lazy, whose synchronized default runs the initializer at most
 * once.
 */
package kt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy (kotlin.LazyKt.lazy) under the name that the explore screen calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
