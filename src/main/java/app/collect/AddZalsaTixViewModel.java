package app.collect;

import ah.b1_2;
import ah.t1_2;

import androidx.lifecycle.y0_2;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.engine.GlideEmptyTarget;
import app.ui.callbacks.BaseViewModel;

import sync.RepositoryAccessor;

import xg.s1_2;

/**
 * Holds the quick timer dialog state; hours and minutes are also kept outside the flow.
 */
public final class AddZalsaTixViewModel extends BaseViewModel {
   public final RepositoryAccessor repository;
   public final GlideEmptyTarget primaryRepository;
   public final GlideEmptyTarget secondaryRepository;
   public final AnalyticsApi analytics;
   /**
    * Current increment and decrement jobs; either is null until first started.
    */
   public s1_2 firstJob;
   public s1_2 secondJob;
   public final t1_2 stateFlow;
   public final b1_2 state;
   public int hours;
   public int minutes;
   public boolean isChecking;
   public boolean isSaving;

   public AddZalsaTixViewModel(RepositoryAccessor repository, GlideEmptyTarget primaryRepository, GlideEmptyTarget secondaryRepository, y0_2 savedStateHandle, AnalyticsApi analyticsApi) {
      lg.a_2.n(savedStateHandle, "savedStateHandle");
      lg.a_2.n(analyticsApi, "analyticsApi");
      this.repository = repository;
      this.primaryRepository = primaryRepository;
      this.secondaryRepository = secondaryRepository;
      this.analytics = analyticsApi;
      // Starts with no hours or minutes set and both flags false.
      AddZalsaTixUiState initialState = new AddZalsaTixUiState(null, null, false, false);
      this.stateFlow = new t1_2(initialState);
      // Read-only view of stateFlow for observers; changes go through stateFlow.
      this.state = new b1_2(this.stateFlow);
   }

   public final void setHours(int hours) {
      this.hours = hours;
      t1_2 stateFlow = this.stateFlow;
      // Sets the hours, then clears the timerAlreadyExists flag.
      stateFlow.l(AddZalsaTixUiState.copy(AddZalsaTixUiState.copy((AddZalsaTixUiState)stateFlow.getValue(), hours, null, false, false, 14), null, null, false, false, 11));
   }

   public final void setMinutes(int minutes) {
      this.minutes = minutes;
      t1_2 stateFlow = this.stateFlow;
      // Sets the minutes, then clears the timerAlreadyExists flag.
      stateFlow.l(AddZalsaTixUiState.copy(AddZalsaTixUiState.copy((AddZalsaTixUiState)stateFlow.getValue(), null, minutes, false, false, 13), null, null, false, false, 11));
   }

   /**
    * The parameters are ignored; the screen name and class are always the fixed strings.
    */
   public final void logScreen(String screenName, String screenClass) {
      ((AnalyticsTracker)this.analytics).logScreenView("AddZalsaTixDialog", "AddZalsaTixDialogFragment");
   }
}
