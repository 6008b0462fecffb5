/*
 * A static forwarder: createLazy passes the producer and kind unchanged to
 * util.StringHelper.lazyOwner and returns that Lazy, adding no logic of its own.
 */
package common;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The lazily found view-model store owner of a fragment under the name that the fragment's
 * constructor calls (util.StringHelper.lazyOwner).
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static Lazy createLazy(Function0 ownerProducer, int kind) {
        return util.StringHelper.lazyOwner(ownerProducer, kind);
    }
}
