/*
 * Continuation for HomeItemsProvider.addWorldClocks. Each resume stores the result, flags the
 * resume and calls addWorldClocks again with itself, passing null for the other two arguments.
 */
package app.data;

import java.util.List;

public final class EditModeContinuation extends gg.c_2 {
    public List list;
    public EditModeParams editMode;
    public ah.j_2 flow;
    public Object result;
    public int label;
    public final HomeItemsProvider owner;

    public EditModeContinuation(HomeItemsProvider aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return HomeItemsProvider.addWorldClocks(this.owner, null, null, this);
    }
}
