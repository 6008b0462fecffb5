package app.favorite.add;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.timer.TimerType;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;

import callbacks.IndexedCallback;
import databinding.DialogAddFavoriteBinding;
import m.j_2;
import menu.o_2;
import menu.y_2;
import o.w_2;
import q1.a_2;

/**
 * One listener class serves three controls. $decorRequest picks the action: 0 saves the favorite,
 * 1 opens the end sound menu, and any other value closes the dialog.
 */
public final class AddFavoriteClickListener implements View.OnClickListener {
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
                int i2 = AddFavoriteDialogFragment.resultCode;
                lg.a_2.n(this$0, "this$0");
                DialogAddFavoriteBinding dialogAddFavoriteBinding = (DialogAddFavoriteBinding) this$0.getBinding();
                AddFavoriteViewModel addFavoriteViewModel = (AddFavoriteViewModel) this$0.viewModel.getValue();
                String durationString = ((DialogAddFavoriteBinding) this$0.getBinding()).timePicker.getDurationString();
                // String.valueOf turns a null getText into the text "null", not an empty string.
                // Empty fields give "".
                String valueOf = String.valueOf(dialogAddFavoriteBinding.addName.getText());
                String valueOf2 = String.valueOf(dialogAddFavoriteBinding.addCategory.getText());
                // timerId comes from the navigation args and is -1 when none was passed.
                AddFavoriteDialogFragmentArgs addFavoriteDialogFragmentArgs = (AddFavoriteDialogFragmentArgs) this$0.navArgs.getValue();
                // Favorites saved here always use TimerType.Timer.
                TimerType timerType = TimerType.Timer;
                lg.a_2.n(durationString, "duration");
                lg.a_2.n(timerType, "timerType");
                a_2 f = b1_2.f(addFavoriteViewModel);
                addFavoriteViewModel.dispatchersProvider.getClass();
                // The save runs as a coroutine started on the view model, so it does not block the
                // click handler.
                eg.h_2.u(f, sa.a_2.a(), null, new SaveTimerTask(addFavoriteViewModel, durationString, valueOf, valueOf2, addFavoriteDialogFragmentArgs.timerId, timerType, null), 2);
                return;
            case 1:
                int i3 = AddFavoriteDialogFragment.resultCode;
                lg.a_2.n(this$0, "this$0");
                Context context = this$0.requireContext();
                w_2 w_2Var = new w_2(context, ((DialogAddFavoriteBinding) this$0.getBinding()).endSoundText);
                new j_2(context).inflate(R.menu.end_sound_menu, (o_2) w_2Var.b);
                w_2Var.e = new IndexedCallback(this$0, 26);
                y_2 popupHelper = (y_2) w_2Var.d;
                // Shows the sound menu unless it is already open.
                if (!popupHelper.b()) {
                    // The popup needs an anchor view and throws without one. Here it is anchored
                    // to the end sound text.
                    if (popupHelper.f == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                return;
            default:
                int i4 = AddFavoriteDialogFragment.resultCode;
                lg.a_2.n(this$0, "this$0");
                // Any request code other than 0 or 1 lands here.
                this$0.dismiss();
                return;
        }
    }
}
