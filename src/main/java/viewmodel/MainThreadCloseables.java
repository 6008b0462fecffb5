/*
 * Keeps the cleared listeners registered for one view model; closeAll first insists on the main
 * thread, found once from the main looper and cached in a shared static field, then walks the set.
 * With no listeners registered it returns without doing anything.
 */
package viewmodel;

import android.os.Looper;

import app.flow.ResultUtils;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCloseables {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        if (ResultUtils.mainThread == null) {
            ResultUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ResultUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
            throw null;
        }
    }
}
