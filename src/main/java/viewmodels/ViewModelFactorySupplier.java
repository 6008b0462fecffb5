/*
 * Only owner and kind reach explore.FactoryProducer, which supplies all the behaviour; this class
 * adds none of its own.
 */
package viewmodels;

/**
 * The factory producer of a fragment's lazily created view model under the name that the
 * fragment's constructor gives it (explore.FactoryProducer).
 */
public final class ViewModelFactorySupplier extends explore.FactoryProducer {
    public ViewModelFactorySupplier(androidx.fragment.app.Fragment fragment, kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
