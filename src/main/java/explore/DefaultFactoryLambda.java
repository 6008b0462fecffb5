/*
 * Subclass that fixes the first argument of ExtrasProducer to null and passes the owner and kind
 * through.
 */
package explore;

/**
 * The extras producer of the saved-success dialog's view model under the name that its
 * constructor gives it (explore.ExtrasProducer; it stands where the extras go).
 */
public final class DefaultFactoryLambda extends ExtrasProducer {
    public DefaultFactoryLambda(kotlin.Lazy owner, int kind) {
        super(null, owner, kind);
    }
}
