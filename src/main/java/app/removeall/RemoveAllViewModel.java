/*
 * View model for the remove-all dialog. It holds the repository, dispatcher provider and analytics
 * API it was built with, plus a boolean state that starts false. historyFlow is a read-only view
 * of stateFlow, so outside code can observe the state while only code holding stateFlow can change
 * it.
 */
package app.removeall;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.callbacks.AnalyticsTracker;
import app.dispatch2.DispatchersProvider;
import app.ui.callbacks.BaseViewModel;
import analytics.AnalyticsApi;
import kotlin.jvm.internal.Intrinsics;
import sync.RepositoryUseCase;

public final class RemoveAllViewModel extends BaseViewModel {
   public final RepositoryUseCase repository;
   public final DispatchersProvider dispatchersProvider;
   public final AnalyticsApi analyticsApi;
   public final MutableStateFlow stateFlow;
   public final StateFlow historyFlow;

   public RemoveAllViewModel(DispatchersProvider dispatchersProvider, RepositoryUseCase repository, AnalyticsApi analyticsApi) {
      super();
      // dispatchersProvider and analyticsApi are checked for null, while repository is stored as
      // given.
      Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
      Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
      this.dispatchersProvider = dispatchersProvider;
      this.repository = repository;
      this.analyticsApi = analyticsApi;

      stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
      historyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
   }

   public final void logEvent(String category, String action) {
      // The cast throws ClassCastException if the injected analyticsApi is not an
      // AnalyticsTracker; the call always logs the same screen and class pair.
      AnalyticsTracker tracker=(AnalyticsTracker)analyticsApi;
      tracker.logScreen("RemoveAllDialog", "RemoveAllDialogFragment");
   }
}
