/*
 * Holds the add dialog's editable time and publishes it as an AddZalsaTixUiState through a state
 * flow. The hours and minutes setters keep plain int copies and update the flow, clearing the
 * timer-exists flag on every edit. The two job fields and two toggle flags are driven by
 * coroutines that the dialog's listeners launch.
 */
package app.collect;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.engine.GlideEmptyTarget;
import app.ui.callbacks.BaseViewModel;

import sync.RepositoryAccessor;

import kotlinx.coroutines.Job;

public final class AddZalsaTixViewModel extends BaseViewModel {
   public final RepositoryAccessor repository;
   public final GlideEmptyTarget primaryRepository;
   public final GlideEmptyTarget secondaryRepository;
   public final AnalyticsApi analytics;
   /**
    * Last job launched on the increment path; ActionInvoker cancels it before replacing it.
    */
   public Job firstJob;
   /**
    * Same role for the decrement path, where ToggleLoadingAction replaces it.
    */
   public Job secondJob;
   public final MutableStateFlow stateFlow;
   /**
    * Read-only view of stateFlow, handed to observers so they cannot set values.
    */
   public final StateFlow state;
   /**
    * Plain copies of the last values set; they start at 0 while the UI state still shows null.
    */
   public int hours;
   public int minutes;
   public boolean isChecking;
   public boolean isSaving;

   public AddZalsaTixViewModel(RepositoryAccessor repository, GlideEmptyTarget primaryRepository, GlideEmptyTarget secondaryRepository, SavedStateHandle savedStateHandle, AnalyticsApi analyticsApi) {
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
      this.repository = repository;
      this.primaryRepository = primaryRepository;
      this.secondaryRepository = secondaryRepository;
      this.analytics = analyticsApi;
      // Both time fields start null and both flags start false.
      AddZalsaTixUiState initialState = new AddZalsaTixUiState(null, null, false, false);
      this.stateFlow = StateFlowKt.MutableStateFlow(initialState);
      this.state = FlowKt.asStateFlow(this.stateFlow);
   }

   public final void setHours(int hours) {
      this.hours = hours;
      MutableStateFlow stateFlow = this.stateFlow;
      // Sets the hours, then clears the timerAlreadyExists flag.
      stateFlow.setValue(AddZalsaTixUiState.copy(AddZalsaTixUiState.copy((AddZalsaTixUiState)stateFlow.getValue(), hours, null, false, false, 14), null, null, false, false, 11));
   }

   public final void setMinutes(int minutes) {
      this.minutes = minutes;
      MutableStateFlow stateFlow = this.stateFlow;
      // Sets the minutes, then clears the timerAlreadyExists flag.
      stateFlow.setValue(AddZalsaTixUiState.copy(AddZalsaTixUiState.copy((AddZalsaTixUiState)stateFlow.getValue(), null, minutes, false, false, 13), null, null, false, false, 11));
   }

   public final void logScreen(String screenName, String screenClass) {
      ((AnalyticsTracker)this.analytics).logScreenView("AddZalsaTixDialog", "AddZalsaTixDialogFragment");
   }
}
