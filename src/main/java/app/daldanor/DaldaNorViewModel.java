/*
 * Backs the sound dialog. It keeps the collaborators it is given and exposes the current sound
 * list as a state flow that starts empty. On construction it launches one refresh through
 * DaldaNorRefresher in its own scope. Navigation requests from the dialog pass through onEvent to
 * the base class's navigate.
 */
package app.daldanor;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.data.AlarmSoundLoader;
import androidx.datastore.core.DataStore;
import app.ringtone.RingtoneReleaseTask;
import app.ui.callbacks.BaseViewModel;

import coroutines.context.CoroutineLaunchers;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import sync.RepositoryAccessor;

public final class DaldaNorViewModel extends BaseViewModel {

  public final AnalyticsApi analyticsApi;
  public final AlarmSoundLoader soundRepository;
  public final DataStore<com.elriro.stopwatch.core.preference.pb.Settings> dataStoreSettings;
  public final RepositoryAccessor alarmRepository;
  public final RingtoneReleaseTask previewPlayer;
  /**
   * Starts with an empty list, so observers get a value before the refresh completes. The sounds
   * field refers to this same flow object.
   */
  public final MutableStateFlow<DaldaNorState> soundsState;
  public final MutableStateFlow<DaldaNorState> sounds;

  public DaldaNorViewModel(
          AlarmSoundLoader soundRepository,
          RepositoryAccessor alarmRepository,
          RingtoneReleaseTask ringtoneManager,
          DataStore<com.elriro.stopwatch.core.preference.pb.Settings> dataStoreSettings,
          AnalyticsApi analyticsApi) {
    super();
    Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStoreSettings");
    Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
    this.soundRepository = soundRepository;
    this.alarmRepository = alarmRepository;
    this.previewPlayer = ringtoneManager;
    this.dataStoreSettings = dataStoreSettings;
    this.analyticsApi = analyticsApi;

    this.soundsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DaldaNorState(EmptyList.INSTANCE));
    this.sounds = this.soundsState;

    // Launched once per instance on viewModelScope, so the refresh is cancelled when the view
    // model is cleared. The lambda ignores its scope argument.
    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new DaldaNorRefresher(this).refresh((kotlin.coroutines.Continuation) cont), 3);
  }

  /**
   * Casts analyticsApi to AnalyticsTracker, so the instance passed to the constructor must be one
   * or this throws ClassCastException.
   */
  public final void trackScreenView(String eventName, String eventParams) {
    ((AnalyticsTracker) analyticsApi).trackScreen("DaldaNorDialog", "DaldaNorBottomDialogFragment");
  }

  /** navigate under the name the dialog's save button calls it by. */
  public final void onEvent(commands.NavigationCommand navigationCommand) {
    navigate(navigationCommand);
  }
}
