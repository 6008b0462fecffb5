/*
 * Handles clicks in the add-favorite dialog, where one listener class serves three controls chosen
 * by the int given at construction. Value 0 reads the duration from the time picker and the name
 * and category from the binding. It then launches a coroutine in the view model's scope on the
 * main dispatcher, which runs a TimerSaveTask with the dialog's timerId and TimerType.Timer. Value
 * 1 opens the end sound popup menu, and any other value dismisses the dialog.
 */
package app.favorite.add;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.timer.TimerType;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;

import callbacks.IndexedCallback;
import databinding.DialogAddFavoriteBinding;
import androidx.appcompat.widget.PopupMenu;
import kotlinx.coroutines.CoroutineScope;

public final class AddFavoriteClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 saves, 1 opens the sound menu, and every other value closes
     * the dialog, so both 2 and -1 dismiss.
     */
    public final int $decorRequest;
    public final AddFavoriteDialogFragment this$0;

    public AddFavoriteClickListener(AddFavoriteDialogFragment addFavoriteDialogFragment, int i) {
        this.$decorRequest = i;
        this.this$0 = addFavoriteDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$decorRequest;
        final AddFavoriteDialogFragment this$0 = this.this$0;
        switch (i) {
            case 0:
                int i2 = AddFavoriteDialogFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogAddFavoriteBinding dialogAddFavoriteBinding = (DialogAddFavoriteBinding) this$0.getBinding();
                AddFavoriteViewModel addFavoriteViewModel = (AddFavoriteViewModel) this$0.viewModel$delegate.getValue();
                String durationString = ((DialogAddFavoriteBinding) this$0.getBinding()).timePicker.getDurationString();
                // String.valueOf on a null getText() yields the four-letter text "null" rather
                // than failing, so a missing editable is saved as that string.
                String valueOf = String.valueOf(dialogAddFavoriteBinding.addName.getText());
                String valueOf2 = String.valueOf(dialogAddFavoriteBinding.addCategory.getText());
                // timerId comes from the navigation arguments, and fromBundle sets it to -1 when
                // the bundle had no timerId key.
                AddFavoriteDialogFragmentArgs addFavoriteDialogFragmentArgs = (AddFavoriteDialogFragmentArgs) this$0.navArgs.getValue();
                TimerType timerType = TimerType.Timer;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationString, "duration");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerType, "timerType");
                CoroutineScope f = ViewModelKt.getViewModelScope(addFavoriteViewModel);
                addFavoriteViewModel.dispatchersProvider.getClass();
                // The TimerSaveTask is built inside the lambda, so each run of the coroutine gets
                // a fresh task bound to the values captured above. The task receives the
                // coroutine's continuation. The null and the trailing 2 pass through to launch
                // unchanged.
                coroutines.context.CoroutineLaunchers.launch(f, kotlinx.coroutines.Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new TimerSaveTask(addFavoriteViewModel, durationString, valueOf, valueOf2, addFavoriteDialogFragmentArgs.timerId, timerType).invoke((kotlin.coroutines.Continuation) cont), 2);
                return;
            case 1:
                int i3 = AddFavoriteDialogFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.requireContext();
                PopupMenu w_2Var = new PopupMenu(context, ((DialogAddFavoriteBinding) this$0.getBinding()).endSoundText);
                w_2Var.getMenuInflater().inflate(R.menu.end_sound_menu, w_2Var.getMenu());
                // Menu selections are routed to an IndexedCallback that holds the fragment.
                w_2Var.setOnMenuItemClickListener(new IndexedCallback(this$0, 26));
                // Shows the sound menu unless it is already open.
                // The popup needs an anchor view and throws without one. Here it is anchored
                // to the end sound text.
                w_2Var.show();
                return;
            default:
                int i4 = AddFavoriteDialogFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This path reads none of the fields, so any unsaved input is dropped.
                this$0.dismiss();
                return;
        }
    }
}
