/*
 * Continuation for HomeItemsProvider.addQuickTimers. On resume it records the result, flags the
 * resume and calls that method again with itself and a null argument, returning whatever it
 * returns.
 */
package app.data;

import java.util.List;

public final class FlagContinuation extends gg.c_2 {
    public List list;
    public boolean flag;
    public Object result;
    public int label;
    public final HomeItemsProvider owner;

    public FlagContinuation(HomeItemsProvider aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return HomeItemsProvider.addQuickTimers(this.owner, null, this);
    }
}
