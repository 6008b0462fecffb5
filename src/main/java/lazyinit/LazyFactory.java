/*
 * Forwards to lazy.LazyFactory.create, which in turn reaches util.StringHelper.lazyOwner.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * lazy.LazyFactory (the lazily found view-model store owner of a fragment) under the package that
 * the saved-success dialog imports it from.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(Function0 ownerProducer, int kind) {
        // Both arguments pass through unchanged.
        return lazy.LazyFactory.create(ownerProducer, kind);
    }
}
