/*
 * Keeps timers running in an Android foreground service. onCreate launches a ticking coroutine,
 * publishes the service through the static instance field and posts a foreground notification.
 * onStartCommand turns an intent's action and "timer_id" extra into pause, cancel, finish or reset
 * coroutines, each launched through launchAction in the service's own scope. refreshTimers,
 * reached through updateForeground, brings per-timer notifications and stored timers back in line
 * with the current inForeground flag, and it stops the service once nothing is pending and no
 * notification is active. The timer list and notifier come from fields whose getters throw if the
 * fields were never assigned.
 */
package com.elriro.stopwatch.core.timer;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import actions.TimerAction;

import app.timer.alarm.TimerNotifier;

import analytics2.LogEventUseCase;

import callbacks.TimerNotification;

import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;

import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import app.explore.FavoriteLocalDataSource;
import app.storage.TimersLocalDataSource;

import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.CoroutineDispatcher;

import androidx.core.app.ServiceCompat;

import app.timer.coroutines.CancelTimerCoroutine;
import app.timer.coroutines.LocalBinder;
import app.timer.coroutines.PauseTimerCoroutine;
import app.timer.coroutines.ResetTimerCoroutine;
import app.timer.coroutines.TimerBlockRunner;
import app.timer.coroutines.TimerFinishHandler;
import app.timer.coroutines.TimerListPersister;
import app.timer.coroutines.TimerPersister;
import app.timer.coroutines.TimerServiceBase;
import app.timer.coroutines.TimerStarter;
import app.timer.coroutines.TimerTicker;

import app.explore.ExploreItemsProvider;
import app.storage.HistoryDataSource;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TimerService extends TimerServiceBase implements CoroutineScope {
    /**
     * Assigned in onCreate and set back to null in onDestroy, so it is non-null only between those
     * two callbacks.
     */
    public static TimerService instance;
    public ExploreItemsProvider timersDataSource;
    public FavoriteLocalDataSource favoriteDataSource;
    public HistoryDataSource historyDataSource;
    public LogEventUseCase logEventUseCase;
    public TimerNotification timerNotification;
    /**
     * Starts true and picks the branch in refreshTimers; per the comment on updateForeground, the
     * activity sets it before asking for a refresh.
     */
    public boolean inForeground = true;
    /**
     * Holds the ticker coroutine started in onCreate so that onDestroy can cancel it by itself.
     */
    public Job serviceJob;

    @Override
    public final IBinder onBind(Intent intent) {
        // Every bind returns a new LocalBinder instance.
        return new LocalBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The ticker runs in this service's scope, and its Job is stored before instance is
        // published.
        this.serviceJob = CoroutineLaunchers.launch(this, null, null, (Function2) (scope, cont) -> new TimerTicker(this).run((CoroutineScope) scope, (Continuation) cont), 3);
        instance = this;
        // The foreground start comes last, after the ticker is running and instance is set.
        this.startForegroundSafely();
    }

    public final void startForegroundSafely() {
        // From Android 12 the system can refuse a foreground start with
        // ForegroundServiceStartNotAllowedException. The exception is logged and swallowed, so the
        // caller carries on and the service simply stays out of the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                this.startForegroundNotification();
            } catch (ForegroundServiceStartNotAllowedException e) {
                android.util.Log.e("TimerService", e.getMessage(), e);
            }
        } else {
            this.startForegroundNotification();
        }
    }

    public final void startForegroundNotification() {
        // Android 10 and later take the three-argument startForeground with the service type
        // declared in the manifest. Older versions have only the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TimerNotifier notifier = (TimerNotifier) this.getTimerNotification();
            // Every call uses the same notification id, Integer.MAX_VALUE, so a repeated start
            // replaces the one service notification instead of adding another.
            this.startForeground(Integer.MAX_VALUE,
                    new app.audio.TimerNotification(Integer.MAX_VALUE).buildNotification(notifier.context), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            TimerNotifier notifier = (TimerNotifier) this.getTimerNotification();
            this.startForeground(Integer.MAX_VALUE,
                    new app.audio.TimerNotification(Integer.MAX_VALUE).buildNotification(notifier.context));
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent dispatches nothing and returns START_STICKY. Every non-null intent ends
        // with START_NOT_STICKY, whether or not an action ran.
        if (intent != null) {
            String action;
            int timerId = intent.getIntExtra("timer_id", -1);
            // An action runs only when timer_id is present (not -1) and the action string is
            // non-empty. The bulk reset in case 6 reads timers_ids, yet it still needs some
            // timer_id to get this far.
            if (timerId != -1 && (action = intent.getAction()) != null && action.length() != 0) {
                String action2 = intent.getAction();
                Intrinsics.checkNotNull(action2);

                // valueOf throws IllegalArgumentException for a name outside TimerAction. Branches
                // are picked by ordinal, so reordering the enum constants changes which branch
                // runs, and ordinal 0 falls to default.
                switch (TimerAction.valueOf(action2).ordinal()) {
                    case 1:
                        this.launchAction(new PauseTimerCoroutine(this, timerId, null));
                        break;

                    case 2:
                        this.launchAction(new CancelTimerCoroutine(this, timerId, null));
                        break;

                    case 3:
                        // launchAction returns at once, so the notification is cancelled without
                        // waiting for the finish handler to run.
                        this.launchAction((Function1) cont -> new TimerFinishHandler(this, timerId).run((Continuation) cont));
                        ((TimerNotifier) this.getTimerNotification()).cancelNotification(timerId);
                        break;

                    case 4:
                        // Reset and cancel are two separate launches, and nothing here waits for
                        // the first to finish before the second starts.
                        this.launchAction(new ResetTimerCoroutine(this, timerId, null));
                        this.launchAction(new CancelTimerCoroutine(this, timerId, null));
                        ((TimerNotifier) this.getTimerNotification()).cancelNotification(timerId);
                        break;

                    case 5:
                        ((TimerNotifier) this.getTimerNotification()).cancelNotification(timerId);
                        this.launchAction((Function1) cont -> new TimerFinishHandler(this, timerId).run((Continuation) cont));
                        break;

                    case 6:
                        // A missing list skips the reset. Otherwise each id gets its own reset
                        // coroutine, and an id listed twice is reset twice.
                        java.util.List<Integer> timersIds = intent.getIntegerArrayListExtra("timers_ids");
                        if (timersIds != null) {
                            for (int i : timersIds) {
                                this.launchAction(new ResetTimerCoroutine(this, i, null));
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
            // Runs after every non-null intent, re-posting the service notification even when no
            // action matched.
            this.startForegroundSafely();
            return android.app.Service.START_NOT_STICKY;
        }
        return android.app.Service.START_STICKY;
    }

    /**
     * Wraps a suspending block in a TimerBlockRunner bound to this service and launches it in the
     * service scope. The callers in this class ignore the returned Job.
     */
    public final Job launchAction(Function1 block) {
        return CoroutineLaunchers.launch(this, null, null,
                (Function2) (scope, cont) -> new TimerBlockRunner(block, this).run((Continuation) cont), 3);
    }

    @Override
    public final void onDestroy() {
        // This IO launch is issued before the ticker and the scope are cancelled below.
        CoroutineLaunchers.launch(this, Dispatchers.getIO(), null,
                (Function2) (scope, cont) -> new TimerStarter(this).run((Continuation) cont), 2);
        Job it = this.serviceJob;
        if (it != null) {
            it.cancel(null);
        }
        CoroutineScopeKt.cancel(this, null);
        // Cleared before the superclass teardown.
        instance = null;
        super.onDestroy();
    }

    /**
     * In the foreground, it cancels every tracked notification, persists finished timers not yet
     * notified, cancels notifications of the other timers and then marks the finished ones
     * notified. In the background, it persists the pending timers while work or notifications
     * remain, and otherwise leaves the foreground and stops itself.
     */
    public static final void refreshTimers(TimerService service) {
        if (service.inForeground) {
            // Clear every notification still tracked before rebuilding them from the timer list
            TimerNotifier notifier = (TimerNotifier) service.getTimerNotification();
            // Each tracked id must be a Number, because it is unboxed through that cast.
            for (Object id : (Iterable<?>) notifier.activeTimerIds) {
                notifier.cancelNotification(((Number) id).intValue());
            }

            List timers = ((TimersLocalDataSource) service.getTimersDataSource()).getTimers();

            List finishedTimers = new ArrayList();
            List activeTimers = new ArrayList();

            Iterator iterator = timers.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Timer it = (Timer) element;
                if (it.getState() == TimerState.Finished) {
                    finishedTimers.add(element);
                } else {
                    activeTimers.add(element);
                }
            }

            // Example: A is Finished and not notified, B is Finished and notified, C is in any
            // other state. Then finishedTimers is [A, B], activeTimers is [C] and this list is
            // [A], so one TimerPersister runs for A, C's notification is cancelled and A is marked
            // notified.
            List unnotifiedFinished = new ArrayList();

            for (Object element : finishedTimers) {
                Timer it = (Timer) element;
                if (!it.isNotified()) {
                    unnotifiedFinished.add(element);
                }
            }

            Iterator unnotifiedIterator = unnotifiedFinished.iterator();

            while (unnotifiedIterator.hasNext()) {
                Timer it = (Timer) unnotifiedIterator.next();
                // The persister gets the Timer of the current iteration, so each launch saves a
                // different timer.
                CoroutineLaunchers.launch(service, null, null,
                        (Function2) (scope, cont) -> new TimerPersister(service, it).run((Continuation) cont), 3);
            }

            iterator = activeTimers.iterator();

            while (iterator.hasNext()) {
                Timer it = (Timer) iterator.next();
                ((TimerNotifier) service.getTimerNotification()).cancelNotification(it.getId());
            }

            // Runs straight after the launches above, without waiting for them.
            service.markFinishedTimersNotified();
        } else {
            List activeTimers = (List) service.getPendingTimers();
            // Example: with no pending timers and no active notification, control goes to the else
            // branch and the service stops. A single Finished timer that is not yet notified
            // counts as pending and keeps it running.
            if (!activeTimers.isEmpty() || ((TimerNotifier) service.getTimerNotification()).hasActiveNotifications()) {
                List timers = ((TimersLocalDataSource) service.getTimersDataSource()).getTimers();

                List toPersist = new ArrayList();
                Iterator timerIterator = timers.iterator();

                while (timerIterator.hasNext()) {
                    Object element = timerIterator.next();
                    Timer it = (Timer) element;
                    // Collects timers in Reset, Removed or Scheduled state, whose notifications
                    // are cancelled below.
                    if (CollectionsKt.listOf(new TimerState[]{TimerState.Reset, TimerState.Removed, TimerState.Scheduled}).contains(it.getState())) {
                        toPersist.add(element);
                    }
                }

                // A second scan of the stored timers, taken separately from activeTimers, is what
                // the list persister receives.
                ArrayList pending = service.getPendingTimers();
                CoroutineLaunchers.launch(service, null, null,
                        (Function2) (scope, cont) -> new TimerListPersister(service, pending).run((Continuation) cont), 3);

                Iterator iterator = toPersist.iterator();

                while (iterator.hasNext()) {
                    Timer it = (Timer) iterator.next();
                    ((TimerNotifier) service.getTimerNotification()).cancelNotification(it.getId());
                }

                service.markFinishedTimersNotified();
            } else {
                int sdkInt = Build.VERSION.SDK_INT;

                // Both paths remove the service notification as the service leaves the foreground.
                // API 24 and later pass the STOP_FOREGROUND_REMOVE flag, and older versions use
                // the boolean form.
                if (sdkInt >= Build.VERSION_CODES.N) {
                    ServiceCompat.stopForeground(service, android.app.Service.STOP_FOREGROUND_REMOVE);
                } else {
                    service.stopForeground(true);
                }

                // stopSelf leads to onDestroy, which clears instance.
                service.stopSelf();
            }
        }
    }

    /**
     * Called by the activity after it sets inForeground.
     */
    public final void updateForeground() {
        refreshTimers(this);
    }

    /**
     * Keeps timers whose state is not Reset, Removed or Scheduled and whose notified flag is
     * false. A Finished timer therefore stays pending until markFinishedTimersNotified sets its
     * flag. Each call builds a new list.
     */
    public final ArrayList<Timer> getPendingTimers() {
        List timers = ((TimersLocalDataSource) this.getTimersDataSource()).getTimers();

        List pendingTimers = new ArrayList();

        Iterator iterator = timers.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Timer it = (Timer) element;
            if (!CollectionsKt.listOf(new TimerState[]{TimerState.Reset, TimerState.Removed, TimerState.Scheduled})
                    .contains(it.getState())) {
                if (!it.isNotified()) {
                    pendingTimers.add(element);
                }
            }
        }

        return (ArrayList) pendingTimers;
    }

    public final TimerNotification getTimerNotification() {
        TimerNotification notification = this.timerNotification;
        if (notification == null) {
            // The helper always throws, so the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("timerNotification");
            throw null;
        }
        return notification;
    }

    public final ExploreItemsProvider getTimersDataSource() {
        ExploreItemsProvider dataSource = this.timersDataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timersDataSource");
            throw null;
        }
        return dataSource;
    }

    /**
     * Collects first and flags afterwards, changing the Timer objects returned by getTimers in
     * place. Nothing here writes them back to storage.
     */
    public final void markFinishedTimersNotified() {
        List timers = ((TimersLocalDataSource) this.getTimersDataSource()).getTimers();

        List unnotifiedFinished = new ArrayList();
        Iterator timerIterator = timers.iterator();

        while (timerIterator.hasNext()) {
            Object element = timerIterator.next();
            Timer it = (Timer) element;
            if (it.getState() == TimerState.Finished && !it.isNotified()) {
                unnotifiedFinished.add(element);
            }
        }

        Iterator iterator = unnotifiedFinished.iterator();

        while (iterator.hasNext()) {
            Timer it = (Timer) iterator.next();
            it.setNotified(true);
        }

    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each call builds a context from the Default dispatcher plus a new Job that has no
        // parent.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Job parentJob = JobKt.Job(null);
        return dispatcher.plus(parentJob);
    }
}
