/*
 * Builds a FactoryProducer from the owner lazy and kind alone, so the factory comes from that
 * owner; the fragment argument is not kept.
 */
package explore;

/**
 * The factory producer of the saved-success dialog's view model under the name that its
 * constructor gives it (explore.FactoryProducer; it stands where the factory goes).
 */
public final class ExtrasLambda extends FactoryProducer {
    public ExtrasLambda(androidx.fragment.app.Fragment fragment, kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
