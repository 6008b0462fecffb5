package app.timers.expired;

import analytics.AnalyticsApi;
import app.callbacks.AnalyticsTracker;
import app.data.DataLoader;
import app.flow.ResultUtils;
import app.ringtone.RingtonePlaybackController;
import app.ringtone.TimerGlideModule;
import app.settings2.FlowProvider;
import app.timer.actions.TimerActions;
import app.timer.actions.TimerRemoveUseCase;
import app.timer.actions.TimerUseCase;
import app.ui.callbacks.BaseViewModel;
import coroutines.context.CoroutineLaunchers;
import editfavorite.ListSizeComparator;

import java.util.LinkedHashSet;

import runtime.Intrinsics;
import state.DefaultKeySelector;
import state.DistinctFlowImpl;
import state.Flow;
import state.OnEachFlow;

public final class ExpiredTimersViewModel extends BaseViewModel {
    public final AnalyticsApi analytics;
    public final RingtonePlaybackController alarmStore;
    public final TimerActions clock;
    public final LinkedHashSet dismissedIds;
    public final DataLoader notifications;
    public final TimerUseCase expiredRepository;
    public final TimerGlideModule timerStore;
    public final OnEachFlow expiredTimers;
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
        Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
        this.timerStore = timerGlideModule;
        this.alarmStore = ringtonePlaybackController;
        this.notifications = dataLoader;
        this.expiredRepository = timerUseCase;
        this.preferences = timerRemoveUseCase;
        this.clock = timerActions;
        this.analytics = analyticsApi;
        // LinkedHashSet keeps ids in insertion order and ignores duplicates. It starts empty for
        // each view model.
        this.dismissedIds = new LinkedHashSet();

        Flow timerFlow = flowProvider.buildFlow();
        // The refresher sits before the distinct filter, so it launches a job even for emissions
        // the filter later drops.
        Flow refreshedFlow = ResultUtils.onEach(new ExpiredTimersRefresher(this, null), timerFlow);
        ListSizeComparator listSizeComparator2 = new ListSizeComparator();
        // The comparator must accept two arguments, because it is used as the equivalence test
        // between consecutive lists.
        CoroutineLaunchers.checkFunctionArity(2, listSizeComparator2);
        DefaultKeySelector keySelector = DefaultKeySelector.INSTANCE;
        DistinctFlowImpl distinctFlow;
        // Reuse the upstream if it already filters with the same key selector and comparator
        if (!(refreshedFlow instanceof DistinctFlowImpl)
                || (distinctFlow = (DistinctFlowImpl) refreshedFlow).keySelector != keySelector
                || distinctFlow.areEquivalent != listSizeComparator2) {
            // Only emissions the comparator judges different from the previous one pass on, so
            // ExpiredTimersCollector2 is not relaunched for equivalent lists.
            refreshedFlow = new DistinctFlowImpl(refreshedFlow, listSizeComparator2);
        }
        this.expiredTimers = ResultUtils.onEach(new ExpiredTimersCollector2(this, null), refreshedFlow);
    }

    /**
     * Both parameters are ignored. It always logs the fixed dialog and fragment names.
     */
    public final void logScreenView(String className, String screenName) {
        ((AnalyticsTracker)this.analytics).logScreenView("ExpiredTimersDialog", "ExpiredTimersDialogFragment");
    }
}
