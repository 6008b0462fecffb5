/*
 * Supplies the creation extras for a fragment's view model when it is first created. The owner is
 * looked up through the lazy at call time, not at construction.
 */
package explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Extras producer of a fragment's lazily created view model: the default creation extras of the
 * lazily found owner, or empty extras for an owner without defaults.
 */
public class ExtrasProducer implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public ExtrasProducer(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reading getValue triggers the owner lazy, so the owner is found only when extras are
        // first asked for.
        Object owner = this.owner.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        // An owner without default factories gets empty extras rather than an error.
        return CreationExtras.Empty.INSTANCE;
    }
}
