/*
 * Continuation whose l method stores the resumed result, flags the resume and re-enters
 * DataLoader.runWithDispatcher with itself. A suspended call is passed up unchanged; any other
 * outcome is wrapped in ag.f_2.
 */
package app.data;

public final class SecondStepContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final DataLoader owner;

    public SecondStepContinuation(DataLoader aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.runWithDispatcher(null, this);
        if (outcome == fg.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ag.f_2(outcome);
    }
}
