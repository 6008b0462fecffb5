/*
 * Coroutine body that logs a failed remote config fetch at error level under the tag
 * SessionConfigFetcher. i binds the message to a new instance, invoke runs that instance at once,
 * and l writes the log line and returns without suspending.
 */
package sessions.config;

import android.util.Log;

import kotlin.jvm.functions.Function2;

public final class RemoteConfigFetchErrorLogger extends gg.h_2 implements Function2 {
    public Object message;

    public RemoteConfigFetchErrorLogger(int arity, eg.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final eg.e_2 i(Object obj, eg.e_2 continuation) {
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = new RemoteConfigFetchErrorLogger(2, continuation);
        remoteConfigFetchErrorLogger.message = obj;
        return remoteConfigFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a message of another type throws
        // ClassCastException, and a null message is logged as "null".
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = (RemoteConfigFetchErrorLogger) i((String) obj, (eg.e_2) obj2);
        ag.j_2 unit = ag.j_2.a;
        remoteConfigFetchErrorLogger.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        fg.a_2 coroutineSingletons = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return ag.j_2.a;
    }
}
