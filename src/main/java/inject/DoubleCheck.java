/*
 * Wraps a Provider so its value is computed at most once and then cached, using double-checked
 * locking over two volatile fields. lazy and provider avoid wrapping something that already has
 * the needed behaviour. After the first successful get, the cached value is returned without
 * locking and the wrapped provider reference is dropped.
 */
package inject;

import java.util.Objects;

import dagger.Lazy;

public final class DoubleCheck implements Provider, Lazy {
    /**
     * A private sentinel that no provider can return, so even a null result counts as initialized
     * once cached.
     */
    public static final Object UNINITIALIZED;
    public volatile Object instance;
    public volatile Provider provider;

    static {
        UNINITIALIZED = new Object();
    }

    public DoubleCheck(final Provider provider) {
        this.instance = DoubleCheck.UNINITIALIZED;
        this.provider = provider;
    }

    public static Lazy lazy(final Provider provider) {
        // A provider that is already Lazy is returned as it is rather than wrapped again.
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static Provider provider(final Provider provider) {
        // Avoids stacking one caching wrapper inside another.
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object instance = this.instance;
        final Object uninitialized = DoubleCheck.UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the cache between
                // the unlocked check and acquiring the lock.
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = this.provider.get();
                    final Object instance2 = this.instance;
                    // A recursive get during provider.get may already have cached a value; the
                    // same instance is accepted, but a different one throws.
                    if (instance2 != uninitialized && instance2 != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance2 + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // Once cached, the provider is never consulted again.
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}
