/*
 * Builds an ExtrasProducer with null as its fragment, so the extras depend on the owner lazy
 * alone.
 */
package explore;

/**
 * The extras producer of the add-explore sheet's view model under the name that its constructor
 * gives it (explore.ExtrasProducer).
 */
public final class ViewModelExtrasProducer extends ExtrasProducer {
    public ViewModelExtrasProducer(kotlin.Lazy owner, int kind) {
        super(null, owner, kind);
    }
}
