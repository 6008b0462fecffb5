/*
 * Resumption frame for DelayAction.run. l stores the result, sets the top bit of label and calls
 * run again with itself, returning run's value as is, without wrapping.
 */
package app.timer.actions;

import flows.DelayAction;

public final class ResumeDelayAltContinuation extends gg.c_2
{
    public Object result;
    public final DelayAction action;
    public int label;

    public ResumeDelayAltContinuation(final DelayAction delayAction, final eg.e_2 continuation) {
        this.action = delayAction;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.action.run(null, this);
    }
}
