/*
 * Supplies view model creation extras as a no-argument function. invoke calls creationExtras,
 * which resolves the held Lazy to an owner and returns that owner's default creation extras when
 * it implements HasDefaultViewModelProviderFactory, and the shared p1.a_2.b value otherwise. type
 * picks a switch branch in both methods, but every branch takes the same steps, so any int gives
 * the same result. Each call reads the Lazy, so the first call runs its initializer.
 */
package app.survey;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasLookup extends og.j_2 implements Function0 {

    public final int type;
    /**
     * Must yield a ViewModelStoreOwner, or null; the casts below depend on this.
     */
    public final Lazy lazy;

    public CreationExtrasLookup(Lazy lazy, int type) {
        super(0);
        this.type = type;
        this.lazy = lazy;
    }

    // Uses the owner's default creation extras, or the empty extras when it has none.
    public final p1.c_2 creationExtras() {
        switch (this.type) {

            case 0: {
                // A value of another type throws ClassCastException at this cast, while null
                // passes the cast, fails the instanceof test and so gets the fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }

                // Returned when the owner is null or lacks default-factory support, for example a
                // plain ViewModelStoreOwner.
                return p1.a_2.b;
            }

            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }

                return p1.a_2.b; }

            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }

                return p1.a_2.b;
            }

        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();

            default:
                return creationExtras();
        }
    }
}
