/*
 * The extras are chosen on each invoke: a non-null extrasProducer always wins. Otherwise the owner
 * activity supplies its default view-model creation extras.
 */
package viewmodel;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the creation extras of an activity's lazily created view model: those of the given
 * producer, or the activity's default extras when there is none.
 */
public final class ExtrasProducer implements Function0 {
    public final int kind;
    public final Function0 extrasProducer;
    public final ComponentActivity owner;

    public ExtrasProducer(int kind, Function0 extrasProducer, ComponentActivity owner) {
        this.kind = kind;
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // When extrasProducer is null, owner must not be null, or the fallback call throws
        // NullPointerException.
        if (this.extrasProducer != null) {
            return this.extrasProducer.invoke();
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
