/*
 * Continuation that lets PreferenceStore.updateValue resume after suspending by storing the
 * resumed value, flagging the label and calling updateValue again with itself.
 */
package sessions.config;

public final class PreferenceUpdateContinuation extends gg.c_2 {
    public final PreferenceStore repository;
    public Object value;
    public int label;

    public PreferenceUpdateContinuation(PreferenceStore preferenceStore, eg.e_2 continuation) {
        super(continuation);
        this.repository = preferenceStore;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Unlike the loader continuations, this returns the result directly without checking for
        // COROUTINE_SUSPENDED.
        return this.repository.updateValue(null, null, this);
    }
}
