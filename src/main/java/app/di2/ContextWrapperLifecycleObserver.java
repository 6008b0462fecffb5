/*
 * Reacts to lifecycle events by setting the wrapper's layoutInflater and cachedInflater fields to
 * null on ON_DESTROY; wrapper and kind are fixed at construction.
 */
package app.di2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the fragment of an injected fragment's context wrapper: when the fragment is destroyed,
 * the wrapper lets go of its inflaters, so it keeps no view hierarchy alive. kind tells the users
 * apart and changes nothing here.
 */
public final class ContextWrapperLifecycleObserver implements LifecycleEventObserver {
    public final LayoutInflaterContextWrapper wrapper;
    public final int kind;

    public ContextWrapperLifecycleObserver(LayoutInflaterContextWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event, such as ON_STOP, falls through untouched, so the inflaters stay until
        // the owner is actually destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.wrapper.layoutInflater = null;
            this.wrapper.cachedInflater = null;
        }
    }
}
