/*
 * Passes only the owner lazy and kind to FactoryProducer, so the factory is the one the resolved
 * owner provides.
 */
package explore;

/**
 * The factory producer of the add-explore sheet's view model under the name that its constructor
 * gives it (explore.FactoryProducer).
 */
public final class ViewModelFactoryProducer extends FactoryProducer {
    public ViewModelFactoryProducer(androidx.fragment.app.Fragment fragment, kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
