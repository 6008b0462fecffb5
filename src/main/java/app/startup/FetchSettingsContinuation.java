/*
 * Continuation that lets SettingsLoader.fetchSettings resume after suspending. It stores the
 * resumed value, flags the label and calls fetchSettings again with itself.
 */
package app.startup;

public final class FetchSettingsContinuation extends gg.c_2 {
    public int label;
    public final SettingsLoader owner;
    public Object result;

    public FetchSettingsContinuation(SettingsLoader settingsLoader, eg.e_2 continuation) {
        super(continuation);
        this.owner = settingsLoader;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object fetchSettings = this.owner.fetchSettings(0, this);
        // The COROUTINE_SUSPENDED marker is passed up unchanged, and any other result is wrapped
        // in an ag.f_2.
        return fetchSettings == fg.a_2.COROUTINE_SUSPENDED ? fetchSettings : new ag.f_2(fetchSettings);
    }
}
