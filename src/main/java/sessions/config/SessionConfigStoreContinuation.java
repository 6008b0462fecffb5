/*
 * Continuation that lets ConfigDataSource.loadConfigs resume after suspending by storing the
 * resumed value, flagging the label and calling loadConfigs again with itself.
 */
package sessions.config;

public final class SessionConfigStoreContinuation extends gg.c_2 {
    public ConfigDataSource cachedStore;
    public final ConfigDataSource fetcher;
    public int label;
    public Object value;

    public SessionConfigStoreContinuation(ConfigDataSource configDataSource, eg.e_2 continuation) {
        super(continuation);
        this.fetcher = configDataSource;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.loadConfigs(this);
    }
}
