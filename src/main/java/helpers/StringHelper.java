/*
 * Forwards to util.StringHelper.lazyOwner unchanged, so the returned Lazy and its thread mode are
 * whatever that method builds.
 */
package helpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The lazily found view-model store owner of a fragment (util.StringHelper.lazyOwner) under the
 * name that the add-explore sheet calls.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static Lazy createLazy(Function0 ownerProducer, int kind) {
        return util.StringHelper.lazyOwner(ownerProducer, kind);
    }
}
