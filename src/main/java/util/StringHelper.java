package util;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Shared helper of the fragments' lazily created view models.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * The view-model store owner that ownerProducer gives, found once on first use (not thread
     * safe, like the fragments that call it). kind tells the callers apart and changes nothing.
     */
    public static Lazy lazyOwner(Function0 ownerProducer, int kind) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
    }
    /** lazyOwner, under the name that the set-up countdown screen uses. */
    public static Lazy createLazy(Function0 ownerProducer, int kind) {
        return lazyOwner(ownerProducer, kind);
    }

    /** lazyOwner, under the name that the pomodoro host, timer and result screens use. */
    public static Lazy lazy(Function0 ownerProducer, int kind) {
        return lazyOwner(ownerProducer, kind);
    }
}
