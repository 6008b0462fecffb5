/*
 * Does the same resume steps as SuspendContinuation: stores the value, sets label's sign bit and
 * returns b0_2.b(null, this) unwrapped.
 */
package app.engine;

import b1.b0_2;

public final class SuspendContinuationTwo extends gg.c_2 {
    public Object result;
    public int label;
    public final b0_2 source;

    public SuspendContinuationTwo(b0_2 source, eg.e_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
