/*
 * A no-argument function that always returns Boolean.FALSE; the shared INSTANCE passes arity 0 to
 * its superclass.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import app.collections2.j_2;

public final class FalseSupplier extends j_2 implements Function0<Boolean> {

    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    public FalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
