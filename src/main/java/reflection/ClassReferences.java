/*
 * Provides classOf, which turns a Java Class into its KClass by delegating to
 * kotlin.jvm.internal.Reflection. No instances can be made.
 */
package reflection;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (kotlin.jvm.internal.Reflection) under the name that the
 * add-explore sheet calls.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
