/*
 * Handles a corrupted settings store by logging a warning that names the current process and
 * returning a new f1.b_2 built with true. One shared instance serves every call.
 */
package sessions.config;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;

import kotlin.jvm.functions.Function1;

public final class SettingsCorruptionHandler extends og.j_2 implements Function1 {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    @Override
    public final Object invoke(Object obj) {
        b1.b_2 exception = (b1.b_2) obj;
        lg.a_2.n(exception, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
        int i = Build.VERSION.SDK_INT;
        String myProcessName;
        // The process name lookup depends on API level. Level 33 and up uses
        // Process.myProcessName, and levels 28 to 32 use Application.getProcessName. Older levels,
        // or a null name from that call, fall back to ProcessUtils and then to an empty string, so
        // on API 30 a null name ends the message with whatever ProcessUtils returns.
        if (i >= 33) {
            myProcessName = Process.myProcessName();
            lg.a_2.m(myProcessName, "myProcessName()");
        } else if (i < 28 || (myProcessName = Application.getProcessName()) == null) {
            myProcessName = ProcessUtils.getMyProcessName();
            if (myProcessName == null) {
                myProcessName = "";
            }
        }
        sb.append(myProcessName);
        sb.append('.');
        Log.w("SessionsSettings", sb.toString(), exception);
        return new f1.b_2(true);
    }

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }
}
