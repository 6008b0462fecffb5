package app.data;

/**
 * Continuation that resumes AlarmSoundLoader.loadDaldaNor and wraps a finished result in
 * ag.f_2.
 */
public final class FourthStepContinuation extends gg.c_2 {
    public Object result;
    public int label;
    public final AlarmSoundLoader owner;

    public FourthStepContinuation(AlarmSoundLoader aOwner, eg.e_2 aCompletion) {
        this.owner = aOwner;
        super(aCompletion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadDaldaNor(this);
        if (outcome == fg.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ag.f_2(outcome);
    }
}
