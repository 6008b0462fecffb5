/*
 * Continuation for HomeItemsProvider.addFavorites. Each resume stores the result, sets the resume
 * flag and calls addFavorites again with itself and a null argument, returning its value directly.
 */
package app.data;

import java.util.List;

public final class ListContinuation extends gg.c_2 {
    public List list;
    public Object result;
    public int label;
    public final HomeItemsProvider owner;

    public ListContinuation(HomeItemsProvider aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return HomeItemsProvider.addFavorites(this.owner, null, this);
    }
}
