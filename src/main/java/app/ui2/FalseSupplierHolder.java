/*
 * Wraps the shared FalseSupplier and returns it from a(). Equality goes through lg.a_2.c on the
 * two holders' functions, and hashCode is the function's own, so every holder made here compares
 * by that single shared instance.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import app.collections2.g_2;

public final class FalseSupplierHolder implements g_2 {

    public final Function0<Boolean> function = FalseSupplier.INSTANCE;

    @Override
    public final ag.a_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FalseSupplierHolder)) {
            return false;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        return lg.a_2.c(this.function, ((g_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
