/*
 * Static forwarder to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass that returns the
 * KClass for a Java class. The private constructor blocks instances.
 */
package reflect;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (kotlin.jvm.internal.Reflection) under the name that the
 * explore screen calls.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
