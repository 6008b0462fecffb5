/*
 * A Runnable that performs one of many deferred jobs on a target object, chosen by the kind code
 * given at construction, with the target cast to the type that job expects. The jobs range from UI
 * work (options menu, activity recreation, soft keyboard, side sheet settling, text field layout)
 * to storage and network work (index backfill, garbage collection, an overlay migration, stream
 * opening, an online-state timeout) and to rethrowing stored errors. Some jobs schedule their own
 * next run: backfill enqueues a fresh runner of the same kind, and garbage collection calls
 * scheduleNext. Kind 9 delegates to the private stop helper, which tears a session down under its
 * lock. No case matches kind 3 or 12, so those values run the default banner branch.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.h1_2;
import androidx.lifecycle.n0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.taltator.addapptr.internal.AdLoader;
import com.taltator.addapptr.internal.AutoLoadBanner;

import messaging.AppStore;

import java.io.Closeable;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import checks.NullChecks;
import runner.SocketMethod;
import local.SqlitePersistence;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the job in run; any value without its own case, including 3 and 12, runs the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Under the holder's lock, marks it inactive, cancels its job and then closes the closeable if
     * one is set, so code synchronizing on the same lock never sees only part of the teardown.
     */
    private final void stop() {
        session.SessionHolder holder = (session.SessionHolder) this.target;
        synchronized (holder.lock) {
            holder.active = false;
            holder.job.cancel();
            Closeable closeable = holder.closeable;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // passed on unchanged, without declaring it
                    throw TaskRunner.<RuntimeException>sneakyThrow(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((OptionsActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) obj;
                Runnable runnable = pendingRunnableHolder.runnable;
                // The runnable is cleared only after it returns, so a second run does nothing; if
                // it throws, the field keeps its value.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnableHolder.runnable = null;
                    return;
                }
                return;
            case 2:
                Helper.process((Helper) obj);
                return;
            case 4:
                Activity activity = (Activity) obj;
                int lock = compat.ActivityUtils.lock;
                // A finishing activity is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                // API 28 and later always use plain recreate.
                if (Build.VERSION.SDK_INT >= 28) {
                    Class cls = compat.Recreator.threadClass;
                    activity.recreate();
                    return;
                }
                Class cls2 = compat.Recreator.threadClass;
                // i5 is 1 only on API 26 or 27.
                int i5 = 0;
                if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                    i5 = 1;
                }
                // On 26 and 27 the reflective path also needs relaunchMethod; on every version it
                // needs at least one stop method, otherwise control drops to the plain recreate
                // below.
                if (i5 == 0 || compat.Recreator.relaunchMethod != null) {
                    if (compat.Recreator.stopMethod != null || compat.Recreator.legacyStopMethod != null) {
                        try {
                            // The token and main-thread object are read by reflection; if either
                            // is null nothing is registered and the plain recreate below runs.
                            Object token = compat.Recreator.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = compat.Recreator.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    // The lifecycle callbacks are registered and a kind 2 task is
                                    // posted before the relaunch, and the kind 3 task in finally
                                    // is posted even if the relaunch throws.
                                    compat.RecreateCallbacks callbacks = new compat.RecreateCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = compat.Recreator.mainHandler;
                                    handler.post(new common.PostedTask(callbacks, token, 2));
                                    try {
                                        // on API 26 and 27 the activity is relaunched through reflection
                                        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                            compat.Recreator.relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new common.PostedTask(application, callbacks, 3));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                activity.recreate();
                return;
            case 5:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ArrayList transitioningViews = (ArrayList) obj;
                // Throws before the call if the list is null.
                NullChecks.checkNotNullParameter(transitioningViews, "$transitioningViews");
                h1_2.a(4, transitioningViews);
                return;
            case 7:
                androidx.fragment.app.c0_2.b((androidx.fragment.app.c0_2) obj);
                return;
            case 8:
                n0_2 processOwner = (n0_2) obj;
                n0_2 instance = n0_2.w;
                // With p and o both 0, ON_PAUSE is passed to t.e first and ON_STOP second, and q
                // and r end up true; if p is not 0, ON_STOP is passed only when o is 0 and q was
                // already true.
                NullChecks.checkNotNullParameter(processOwner, "this$0");
                if (processOwner.p == 0) {
                    processOwner.q = true;
                    processOwner.t.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.o == 0 && processOwner.q) {
                    processOwner.t.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.r = true;
                    return;
                }
                return;
            case 9:
                stop();
                return;
            case 10:
                scheduling.TaskScheduler scheduler = (scheduling.TaskScheduler) obj;
                ((executors.TaskExecutor) scheduler.executor).enqueue(new tasks.SwitchTask(scheduler, 6));
                return;
            case 11:
                ((CarouselLayoutManager) obj).s0();
                return;
            case 13:
                sheet.SettleTracker tracker = (sheet.SettleTracker) obj;
                // The scheduled flag is cleared before acting, and while the drag helper still
                // reports dragging, settleTo is called again with the same target state.
                tracker.scheduled = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                drag.DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.isDragging()) {
                    tracker.settleTo(tracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 14:
                ((inputfield.IconDelegate) obj).refresh(true);
                return;
            case 15:
                inputfield.DropdownDelegate dropdownDelegate = (inputfield.DropdownDelegate) obj;
                // The popup state is read once, so updateDropdown and the stored dropdownShowing
                // flag always agree.
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateDropdown(isPopupShowing);
                dropdownDelegate.dropdownShowing = isPopupShowing;
                return;
            case 16:
                ((TextInputLayout) obj).r.requestLayout();
                return;
            case 17:
                SocketMethod socketMethod = (SocketMethod) obj;
                local.IndexBackfiller backfiller = (local.IndexBackfiller) socketMethod.backfiller;
                // The backfill runs inside a transaction named for it through a SwitchTask of kind
                // 16, and the number of documents it returns is logged.
                Integer written = (Integer) backfiller.persistence.runTransaction("Backfill Indexes", new tasks.SwitchTask(backfiller, 16));
                com.bumptech.glide.c_2.n(1, "IndexBackfiller", "Documents written: %s", written);
                // A new runner of this same kind is queued on the INDEX_BACKFILL timer after
                // delayMs, and its handle is kept in task; if the transaction throws, this step is
                // skipped and nothing new is queued.
                socketMethod.task = ((util.WorkQueue) socketMethod.queue).enqueueAfterDelay(util.TimerKind.INDEX_BACKFILL, local.IndexBackfiller.delayMs, new TaskRunner(socketMethod, 17));
                return;
            case 18:
                schedule.GcRunner gcRunner = (schedule.GcRunner) obj;
                local.GarbageCollector collector = (local.GarbageCollector) gcRunner.collector;
                local.LocalCache cache = (local.LocalCache) gcRunner.cache;
                // hasRun is set and scheduleNext is called only after the collection transaction
                // returns, so a throwing transaction leaves both steps undone.
                collector.persistence.runTransaction("Collect garbage", new androidx.fragment.app.c_2(5, collector, cache));
                gcRunner.hasRun = true;
                gcRunner.scheduleNext();
                return;
            case 19:
                upgrade.MigrationTask migrationTask = (upgrade.MigrationTask) obj;
                // A one-element array gives RowCollector with code 3 a slot it can write into; the
                // rebuild runs only if that slot holds true after the query.
                Boolean[] boolArr = {Boolean.FALSE};
                ((SqlitePersistence) migrationTask.persistence).query("SELECT migration_name FROM data_migrations").forEach(new local.RowCollector(boolArr, 3));
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    ((SqlitePersistence) migrationTask.persistence).query("SELECT DISTINCT uid FROM mutation_queues").forEach(new local.RowCollector(hashSet, 4));
                    local.DocumentStore documentStore = ((SqlitePersistence) migrationTask.persistence).documentStore;
                    for (String str : (HashSet<String>) hashSet) {
                        auth.User user = new auth.User(str);
                        SqlitePersistence persistence = (SqlitePersistence) migrationTask.persistence;
                        local.MutationQueue mutationQueue = persistence.getMutationQueue(user, persistence.getIndexManager(user));
                        Set hashSet2 = new HashSet();
                        for (model.MutationBatch batch : (ArrayList<model.MutationBatch>) ((common.BatchQueue) mutationQueue).getAllBatches()) {
                            hashSet2.addAll(batch.getKeys());
                        }
                        local.OverlayCache overlayCache = ((SqlitePersistence) migrationTask.persistence).getOverlayCache(user);
                        new local.LocalDocuments(documentStore, mutationQueue, overlayCache, ((SqlitePersistence) migrationTask.persistence).getIndexManager(user)).recalculateOverlays(documentStore.getDocuments(hashSet2));
                    }
                    ((SqlitePersistence) migrationTask.persistence).execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
            case 20:
                streams.StreamCallback streamCallback = (streams.StreamCallback) obj;
                Object openedStream = streamCallback.stream;
                // Logs the stream's class name and identity hash, printed as hex.
                com.bumptech.glide.c_2.n(1, ((remote.Stream) openedStream).getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode((remote.Stream) openedStream));
                remote.Stream stream = (remote.Stream) streamCallback.stream;
                // The stream is marked open and its backoff reset; an idle timer is queued only if
                // none exists, so a repeated open does not stack timers.
                stream.state = remote.StreamState.Open;
                stream.backoff.reset();
                if (stream.idleTimer == null) {
                    remote.StreamTask idleTask = new remote.StreamTask(stream, 1);
                    long timeout = remote.Stream.idleTimeout;
                    stream.idleTimer = stream.queue.enqueueAfterDelay(stream.idleTimerId, timeout, idleTask);
                    return;
                }
                return;
            case 21:
                remote.OnlineStateTracker stateTracker = (remote.OnlineStateTracker) obj;
                // The fired timer's reference is dropped first; the hard assert requires state 1,
                // and after logging the 10-second message the tracker moves to state 3.
                stateTracker.timer = null;
                asserts.Asserts.hardAssert(stateTracker.state == 1, "Timer should be canceled if we transitioned to a different state.");
                stateTracker.log(String.format(Locale.ENGLISH, "Backend didn't respond within %s seconds\n", 10));
                stateTracker.updateState(3);
                return;
            case 22:
                Throwable error = (Throwable) obj;
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError with the original as
                // its cause, so it stays an Error; anything else is wrapped in a RuntimeException,
                // and this kind never returns normally.
                if (error instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(error);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", error);
            case 23:
                backoff.DelayedTask delayedTask = (backoff.DelayedTask) obj;
                ((util.WorkQueue) delayedTask.queue).assertOnQueue();
                if (((ScheduledFuture) delayedTask.scheduledFuture) != null) {
                    delayedTask.markDone();
                    ((Runnable) delayedTask.task).run();
                    return;
                }
                return;
            case 24:
                RuntimeException runtimeException = (RuntimeException) obj;
                SecureRandom random = util.Utils.random;
                // Always rethrows the stored exception unchanged.
                throw runtimeException;
            case 25:
                registration.RegistrationTask registrationTask = (registration.RegistrationTask) obj;
                Object registrationLock = registration.RegistrationTask.LOCK;
                // Calls refresh with false under the shared registration lock object.
                registrationTask.refresh(false);
                return;
            case 26:
                messaging.PrefsQueue prefsQueue = (messaging.PrefsQueue) obj;
                // Holding the queue's monitor while joining keeps the entries stable; each entry
                // is followed by the separator, so entries a and b with separator "," are stored
                // as "a,b,", and commit writes synchronously.
                synchronized (prefsQueue.queue) {
                    SharedPreferences.Editor editor = prefsQueue.prefs.edit();
                    String key = prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String s : (ArrayDeque<String>) prefsQueue.queue) {
                        builder.append(s);
                        builder.append(prefsQueue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 27:
                AppStore appStore = (AppStore) obj;
                // Logs a warning with the intent's action and completes the task source with null;
                // trySetResult has no effect if the source is already complete.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + appStore.intent.getAction() + " finishing.");
                appStore.taskSource.trySetResult(null);
                return;
            case 28:
                AdLoader.a((AdLoader) obj);
                return;
            default:
                AutoLoadBanner.a((AutoLoadBanner) obj);
                return;
        }
    }
}
