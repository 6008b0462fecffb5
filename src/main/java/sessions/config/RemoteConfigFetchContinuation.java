/*
 * Continuation that lets RemoteConfigFetcher.fetchConfigs resume after suspending by storing the
 * resumed value, flagging the label and calling fetchConfigs again with itself.
 */
package sessions.config;

public final class RemoteConfigFetchContinuation extends gg.c_2 {
    public fh.a_2 collector;
    public final RemoteConfigFetcher fetcher;
    public int label;
    public Object result;
    public Object value;

    public RemoteConfigFetchContinuation(RemoteConfigFetcher remoteConfigFetcher, eg.e_2 continuation) {
        super(continuation);
        this.fetcher = remoteConfigFetcher;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchConfigs(this);
    }
}
