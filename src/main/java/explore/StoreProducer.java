/*
 * Returns the ViewModelStore of the owner that the lazy resolves to. That store is what keeps the
 * view model alive.
 */
package explore;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store producer of a fragment's lazily created view model: the view-model store of the lazily
 * found owner. kind tells the fragments apart and changes nothing here.
 */
public class StoreProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lazy must give a ViewModelStoreOwner, or the cast throws ClassCastException.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
