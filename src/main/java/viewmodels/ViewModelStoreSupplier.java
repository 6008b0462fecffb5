/*
 * Forwards owner and kind unchanged to explore.StoreProducer and contributes no behaviour of its
 * own.
 */
package viewmodels;

/**
 * The store producer of a fragment's lazily created view model under the name that the
 * fragment's constructor gives it (explore.StoreProducer).
 */
public final class ViewModelStoreSupplier extends explore.StoreProducer {
    public ViewModelStoreSupplier(kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
