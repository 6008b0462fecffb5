/*
 * Static helpers for fragments' lazy properties and for generated-style toString endings.
 * lazyOwner holds the only lazy logic, and createLazy and lazy forward to it. finish and
 * appendAndBuild forward to HashHelper.appendAndBuild, while createViewModelLazy builds a
 * ViewModelLazy directly.
 */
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
        // The producer is not called until the Lazy's value is first read, and its result is cast
        // to ViewModelStoreOwner only then. A producer that returns anything else fails with
        // ClassCastException on that first read, not here.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
    }

    /**
     * Appends the last field and the closing text of a generated-style toString, then returns the
     * whole description (HashHelper.appendAndBuild).
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return HashHelper.appendAndBuild(builder, value, suffix);
    }

    /**
     * The fragment's lazily created view model from its store, creation-extras and factory
     * producers, in that order (the order the fragments' constructors pass them in).
     */
    public static androidx.lifecycle.ViewModelLazy createViewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes its producers as store, factory, extras, so the factory and extras
        // producers change places here. Nothing is created until value is first read. That read
        // asks a ViewModelProvider, which reuses a view model already in the store, and later
        // reads return the cached instance.
        return new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** lazyOwner under the name the history, favourites and set-up countdown screens call it by. */
    public static Lazy createLazy(Function0 ownerProducer, int kind) {
        return lazyOwner(ownerProducer, kind);
    }

    /** HashHelper.appendAndBuild under the name the repository params' toString calls it by. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return HashHelper.appendAndBuild(builder, value, suffix);
    }

    /** lazyOwner, under the name that the pomodoro host, timer and result screens use. */
    public static Lazy lazy(Function0 ownerProducer, int kind) {
        return lazyOwner(ownerProducer, kind);
    }
}
