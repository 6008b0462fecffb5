/*
 * Supplies a ViewModelStore as a no-argument function by resolving the held Lazy and returning its
 * owner's store; type picks a switch branch, but every branch does the same work.
 */
package app.survey;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreLookup extends og.j_2 implements Function0 {

    public final int type;

    public final Lazy lazy;

    public ViewModelStoreLookup(Lazy lazy, int type) {
        super(0);
        this.type = type;
        this.lazy = lazy;
    }

    public final ViewModelStore viewModelStore() {
        switch (this.type) {
            case 0:
                // The Lazy must yield a ViewModelStoreOwner: a value of another type throws
                // ClassCastException, and null throws NullPointerException.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();

            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                return viewModelStore();
            }

            case 1: {
                return viewModelStore();
            }
        }

        return viewModelStore();
    }
}
