package app.stopwatch.goal;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import app.collections2.Lambda;

import finish.FragmentProvider;

/**
 * Every variant behaves the same way: it asks the wrapped provider for an object and returns it as
 * a ViewModelStoreOwner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int variant;
    public final Function0 provider;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider, int variant) {
        // Arity 0, matching Function0.
        super(0);
        this.variant = variant;
        this.provider = fragmentProvider;
    }

    public final ViewModelStoreOwner getViewModelStoreOwner() {
        // If the provider returns something that is not a ViewModelStoreOwner, the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getViewModelStoreOwner();
            case 1:
                return getViewModelStoreOwner();
            case 2:
                return getViewModelStoreOwner();
            default:
                return getViewModelStoreOwner();
        }
    }
}
