/*
 * Returns the default view-model factory of the owner that the lazy resolves to, on every invoke.
 */
package explore;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's lazily created view model: the default factory of the lazily
 * found owner (the fragment itself, whose factory knows the injected view models).
 */
public class FactoryProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public FactoryProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast requires an owner with a default factory, or it throws ClassCastException;
        // ExtrasProducer has a fallback for this case, but this class does not.
        return ((HasDefaultViewModelProviderFactory) this.owner.getValue()).getDefaultViewModelProviderFactory();
    }
}
