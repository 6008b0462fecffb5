/*
 * Adds nothing of its own: it forwards owner and kind to explore.ExtrasProducer, with null as the
 * first argument.
 */
package viewmodels;

/**
 * The extras producer of a fragment's lazily created view model under the name that the
 * fragment's constructor gives it (explore.ExtrasProducer).
 */
public final class CreationExtrasSupplier extends explore.ExtrasProducer {
    public CreationExtrasSupplier(kotlin.Lazy owner, int kind) {
        super(null, owner, kind);
    }
}
