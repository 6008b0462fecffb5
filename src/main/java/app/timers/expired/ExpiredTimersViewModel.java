/*
 * View model of the expired-timers dialog. It keeps the timer, ringtone, data, use-case and
 * analytics collaborators and builds the expiredTimers flow. That flow starts from
 * flowProvider.buildFlow() and launches an update job for every emission. It then drops emissions
 * that ListSizeComparator finds equal to the one before and launches an id job for each list that
 * remains.
 */
package app.timers.expired;

import analytics.AnalyticsApi;
import app.callbacks.AnalyticsTracker;
import app.data.DataLoader;
import kotlinx.coroutines.flow.FlowKt;
import app.ringtone.RingtonePlaybackController;
import app.ringtone.TimerGlideModule;
import app.settings2.FlowProvider;
import app.timer.actions.TimerActions;
import app.timer.actions.TimerRemoveUseCase;
import app.timer.actions.TimerUseCase;
import app.ui.callbacks.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.TypeIntrinsics;
import editfavorite.ListSizeComparator;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ExpiredTimersViewModel extends BaseViewModel {
    public final AnalyticsApi analytics;
    public final RingtonePlaybackController alarmStore;
    public final TimerActions clock;
    /**
     * Starts empty; a LinkedHashSet keeps ids in insertion order and holds each id once.
     */
    public final LinkedHashSet dismissedIds;
    public final DataLoader notifications;
    public final TimerUseCase expiredRepository;
    public final TimerGlideModule timerStore;
    public final Flow<java.util.List<Object>> expiredTimers;
    public final TimerRemoveUseCase preferences;

    public ExpiredTimersViewModel(
        TimerGlideModule timerGlideModule,
        RingtonePlaybackController ringtonePlaybackController,
        DataLoader dataLoader,
        TimerUseCase timerUseCase,
        TimerRemoveUseCase timerRemoveUseCase,
        TimerActions timerActions,
        FlowProvider flowProvider,
        AnalyticsApi analyticsApi
    ) {
        super();
        // Only analyticsApi is checked; the other collaborators are stored as given.
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.timerStore = timerGlideModule;
        this.alarmStore = ringtonePlaybackController;
        this.notifications = dataLoader;
        this.expiredRepository = timerUseCase;
        this.preferences = timerRemoveUseCase;
        this.clock = timerActions;
        this.analytics = analyticsApi;
        this.dismissedIds = new LinkedHashSet();

        Flow timerFlow = flowProvider.buildFlow();
        // onEach actions run only while expiredTimers is being collected, so the constructor
        // launches nothing.
        Flow refreshedFlow = FlowKt.onEach(timerFlow, new ExpiredTimersRefresher(this, null));
        ListSizeComparator listSizeComparator2 = new ListSizeComparator();
        // Checks that the comparator can be used as a two-argument function before
        // distinctUntilChanged receives it.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(listSizeComparator2, 2);
        // The refresher sits before this filter, so an update job is launched even for emissions
        // that are dropped as unchanged.
        refreshedFlow = FlowKt.distinctUntilChanged(refreshedFlow, listSizeComparator2);
        this.expiredTimers = FlowKt.onEach(refreshedFlow, new ExpiredTimersCollector2(this, null));
    }

    /**
     * Sends the fixed names ExpiredTimersDialog and ExpiredTimersDialogFragment whatever arguments
     * are passed. analytics must be an AnalyticsTracker, or the cast throws ClassCastException.
     */
    public final void trackScreen(String className, String screenName) {
        ((AnalyticsTracker)this.analytics).trackScreen("ExpiredTimersDialog", "ExpiredTimersDialogFragment");
    }

}
