/*
 * Forwards owner and kind unchanged to explore.StoreProducer and adds no behaviour of its own.
 */
package viewmodel;

/**
 * The store producer of a fragment's lazily created view model under the name that the
 * fragment's constructor gives it (explore.StoreProducer).
 */
public final class StoreOwnerSupplier extends explore.StoreProducer {
    public StoreOwnerSupplier(kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
