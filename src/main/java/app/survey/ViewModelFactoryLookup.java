/*
 * Supplies a ViewModelProvider.Factory as a no-argument function. invoke calls viewModelFactory,
 * which resolves the held Lazy to an owner and returns that owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and the factory is not null. Otherwise it returns
 * the fragment's own default factory, so a factory from one of these two sources is always
 * returned. type picks a switch branch in both methods, but every branch runs the same lookup.
 */
package app.survey;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryLookup extends og.j_2 implements Function0 {

    /**
     * The fallback source of the factory, used whenever the owner supplies none.
     */
    public final c0_2 fragment;
    /**
     * Read on every call; the first read runs the Lazy's initializer, and later reads return the
     * same owner.
     */
    public final Lazy lazy;
    public final int type;

    public ViewModelFactoryLookup(c0_2 fragment, Lazy lazy, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
        this.lazy = lazy;
    }

    // Uses the owner's default factory, falling back to the fragment's default factory.
    public final ViewModelProvider.Factory viewModelFactory() {
        switch (this.type) {
            case 0: {
                ViewModelProvider.Factory factory;
                // A null owner fails the instanceof test and so gets the fragment's factory, while
                // a value that is not a ViewModelStoreOwner throws ClassCastException at this
                // cast.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // The null check means an owner that returns a null factory still gets the
                    // fragment's factory, so this method never returns that null.
                    if (factory != null) {
                        return factory;
                    }
                }

                // Reached, for example, when the owner is a plain ViewModelStoreOwner without
                // default-factory support.
                factory = this.fragment.getDefaultViewModelProviderFactory();
                lg.a_2.m(factory, "defaultViewModelProviderFactory");
                return factory;
            }

            case 1: {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;

                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;

                }
                else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = this.fragment.getDefaultViewModelProviderFactory();
                lg.a_2.m(factory, "defaultViewModelProviderFactory");
                return factory; }

            default: {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;

                }
                else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = this.fragment.getDefaultViewModelProviderFactory();
                lg.a_2.m(factory, "defaultViewModelProviderFactory");
                return factory; }

        }
    }

    @Override
    public final Object invoke() {

        switch (this.type) {

            case 0: {
                return viewModelFactory();
            }
            case 1: {
                return viewModelFactory();
            }
        }

        return viewModelFactory();

    }
}
