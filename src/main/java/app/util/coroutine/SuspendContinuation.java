/*
 * Stores a suspended call's result and resume state, and on resumption calls back into the owner's
 * suspend method with itself.
 */
package app.util.coroutine;

import eg.e_2;

import gg.c_2;

public final class SuspendContinuation extends c_2 {
    public ReviewApi savedApi;
    public Object result;
    public int label;
    public final ReviewApi owner;

    public SuspendContinuation(ReviewApi reviewApi2, e_2 continuation) {
        super(continuation);
        this.owner = reviewApi2;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestReview(this);
    }
}
