/*
 * One listener class serves the remove-history dialog's buttons, chosen by index. Index 0 launches
 * ExpiryNotifier(viewModel).run on the view model's scope using the IO dispatcher. Every other
 * index sends SettingsSavedEvent through the view model.
 */
package app.notify;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.history.dialog.remove.RemoveHistoryDialogFragment;

import coroutines.context.CoroutineLaunchers;

import commands.SettingsSavedEvent;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveDialogClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and fixed: 0 selects the launch path, and any other value selects the
     * event path.
     */
    public final int index;

    public final RemoveHistoryViewModel fragment;

    public RemoveDialogClickListener(RemoveHistoryViewModel removeHistoryViewModel, int index) {
        this.index = index;
        this.fragment = removeHistoryViewModel;
    }

    @Override
    public final void onClick(View view) {
        SettingsSavedEvent settingsSavedEvent = SettingsSavedEvent.INSTANCE;
        int index = this.index;
        RemoveHistoryViewModel removeHistoryViewModel = this.fragment;
        switch (index) {
            case 0: {
                int dialogId = RemoveHistoryDialogFragment.dialogId;
                Intrinsics.checkNotNullParameter(removeHistoryViewModel, "$this_with");
                // The work is tied to viewModelScope, so it is cancelled when the view model is
                // cleared, and it runs on dispatchersProvider.io() instead of the click thread.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(removeHistoryViewModel), removeHistoryViewModel.dispatchersProvider.io(), null, (kotlin.jvm.functions.Function2) (s, cont) -> new ExpiryNotifier(removeHistoryViewModel).run((kotlin.coroutines.Continuation) cont), 2);
                return;
            }
            case 1: {
                int dialogId = RemoveHistoryDialogFragment.dialogId;
                Intrinsics.checkNotNullParameter(removeHistoryViewModel, "$this_with");
                // Case 1 and the default branch both send the same SettingsSavedEvent, so an index
                // such as 2 behaves exactly like 1.
                removeHistoryViewModel.sendEvent(settingsSavedEvent);
                return;
            }
            default: {
                int dialogId = RemoveHistoryDialogFragment.dialogId;
                Intrinsics.checkNotNullParameter(removeHistoryViewModel, "$this_with");
                removeHistoryViewModel.sendEvent(settingsSavedEvent);
                return;
            }
        }
    }
}
