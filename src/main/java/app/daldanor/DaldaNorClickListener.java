/*
 * Routes clicks in the sound-picking bottom dialog to that dialog's view model. The action depends
 * on the kind fixed at construction: kind 0 sends a settings-saved event through onEvent, and any
 * other kind launches a save coroutine in the view model's scope.
 */
package app.daldanor;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import commands.SettingsSavedEvent;

import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment;

import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

public final class DaldaNorClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. The value 0 sends the saved event, and every other value starts
   * the save coroutine.
   */
  public final int kind;
  public final DaldaNorBottomDialogFragment fragment;

  public DaldaNorClickListener(DaldaNorBottomDialogFragment daldaNorBottomDialogFragment, int i) {
    this.kind = i;
    this.fragment = daldaNorBottomDialogFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    DaldaNorBottomDialogFragment daldaNorBottomDialogFragment = this.fragment;
    switch (this.kind) {
      case 0:
        int i = DaldaNorBottomDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(daldaNorBottomDialogFragment, "this$0");
        daldaNorBottomDialogFragment.getViewModel().onEvent(SettingsSavedEvent.INSTANCE);
        break;
      default:
        int i2 = DaldaNorBottomDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(daldaNorBottomDialogFragment, "this$0");
        DaldaNorViewModel viewModel = daldaNorBottomDialogFragment.getViewModel();
        // Runs SaveSoundContinuation on viewModelScope, so the save is tied to the view model's
        // lifetime rather than to this view.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveSoundContinuation(viewModel, null), 3);
        break;
    }
  }
}
