/*
 * Returns the size when the Iterable is a Collection, otherwise the caller's fallback i, without
 * iterating in either case.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class CollectionSizeKt {
    public static int collectionSizeOrDefault(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return i;
    }
}
