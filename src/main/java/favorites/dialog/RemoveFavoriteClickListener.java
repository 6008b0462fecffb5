/*
 * Click handler shared by the remove-favourite dialog's controls, with clickType choosing the
 * action: 0 launches the removal on the view model's scope, any other value navigates with
 * SettingsSavedEvent.
 */
package favorites.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.dispatch2.DispatchersProvider;

import com.elriro.stopwatch.feature.favorites.dialog.RemoveFavoriteDialogFragment;

import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import commands.SettingsSavedEvent;

public final class RemoveFavoriteClickListener implements View.OnClickListener {
	public final int clickType;
	public final RemoveFavoriteViewModel viewModel;

	public RemoveFavoriteClickListener(RemoveFavoriteViewModel removeFavoriteViewModel, int i) {
		this.clickType = i;
		this.viewModel = removeFavoriteViewModel;
	}

	@Override
	public final void onClick(View view) {
		SettingsSavedEvent navEvent = SettingsSavedEvent.INSTANCE;
		switch (clickType) {
			case 0:
				int defaultValue = RemoveFavoriteDialogFragment.defaultValue;
				Intrinsics.checkNotNullParameter(viewModel, "$this_with");

				CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

				viewModel.dispatchers.getClass();
				// Runs RemoveFavoriteAction on the IO dispatcher inside viewModelScope, so the
				// work stays off the main thread and is cancelled when the view model is cleared.
				CoroutineLaunchers.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new RemoveFavoriteAction(viewModel).run((kotlin.coroutines.Continuation) cont), 2);
				return;

			// Case 1 and the default behave the same: both emit the navigation event and touch
			// neither repository.
			case 1:
				int defaultValue2 = RemoveFavoriteDialogFragment.defaultValue;
				Intrinsics.checkNotNullParameter(viewModel, "$this_with");
				viewModel.navigate(navEvent);
				return;

			default:
				int defaultValue3 = RemoveFavoriteDialogFragment.defaultValue;
				Intrinsics.checkNotNullParameter(viewModel, "$this_with");
				viewModel.navigate(navEvent);
				return;
		}
	}
}
