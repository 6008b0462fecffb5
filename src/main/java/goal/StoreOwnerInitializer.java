/*
 * Produces the view-model store owner by calling the given producer and returning its result. The
 * producer alone decides which fragment or activity owns the view model.
 */
package goal;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a fragment's lazily found view-model store owner (the by-viewModels owner
 * lazy): the owner the producer gives. kind tells the fragments apart and changes nothing here.
 */
public final class StoreOwnerInitializer implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public StoreOwnerInitializer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException; a null result
        // passes the cast as null.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
