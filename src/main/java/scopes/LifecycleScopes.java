/*
 * Static forwarder: lifecycleScope returns the owner's lifecycle-bound scope, so coroutines
 * launched in it are cancelled when the owner's lifecycle is destroyed.
 */
package scopes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A lifecycle owner's coroutine scope (LifecycleOwnerKt.getLifecycleScope) under the name that the
 * explore screen calls.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
