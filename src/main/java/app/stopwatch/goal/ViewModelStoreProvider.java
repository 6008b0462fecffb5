/*
 * Supplies a ViewModelStoreOwner by calling a wrapped Function0. The wrapper is either a
 * FragmentProvider passed in directly or one built around a given fragment. Every variant value,
 * in both switches, takes the same path through the provider. The owner is fetched each time
 * invoke runs, not once at construction.
 */
package app.stopwatch.goal;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import finish.FragmentProvider;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int variant;
    public final Function0 provider;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider, int variant) {
        super(0);
        this.variant = variant;
        this.provider = fragmentProvider;
    }

    /** The fragment itself as the owner (GoalDialogFragment passes itself). */
    public ViewModelStoreProvider(androidx.fragment.app.Fragment fragment, int variant) {
        this(new FragmentProvider(fragment, 0), variant);
    }

    public final ViewModelStoreOwner getViewModelStoreOwner() {
        switch (this.variant) {
            case 0:
                // The provider's result is cast, so anything that is not a ViewModelStoreOwner
                // throws ClassCastException here.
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
