/*
 * Turns each AddFavoriteState pushed to the add-favourite dialog into view changes: the colour
 * indicator and picker, closing the dialog with a message on its parent fragment once a favourite
 * is added, and the name and time error rows. The object is a function reference bound to the
 * dialog, so invoke takes the dialog from receiver and the state from its argument. Each call
 * redraws the error rows from that one state alone, so the result depends only on the latest
 * state. The colour and close steps act only when their fields are set.
 */
package app.favorite.add;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import databinding.DialogAddFavoriteBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.FragmentMessages;

/**
 * The add-favourite dialog's state observer, AddFavoriteDialogFragment.onStateChanged, split from
 * app.callbacks.CallbackAdapter (its kind 1, with the same receiver, name and signature).
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1 plus owner class, name and signature describe the referenced member; two such
        // references with the same receiver and these values compare equal.
        super(1, receiver, AddFavoriteDialogFragment.class, "onStateChanged", "onStateChanged(Lcom/elriro/stopwatch/feature/add/favorite/AddFavoriteState;)V", 0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        // Starts as 0, the View.VISIBLE value; the time-error branch sets it to 8.
        int visibility = 0;
                // A non-AddFavoriteState argument fails the cast, and a null state throws before
                // any view is touched.
                AddFavoriteState state = (AddFavoriteState) argument;
                Intrinsics.checkNotNullParameter(state, "p0");
                // receiver is the dialog bound in the constructor; every view change below goes
                // through its binding.
                AddFavoriteDialogFragment addFavoriteDialogFragment = (AddFavoriteDialogFragment) this.receiver;
                addFavoriteDialogFragment.getClass();
                ColorItem colorItem = state.selectedColorItem;
                // The picker is hidden only when a colour is selected and the state asks for it;
                // without a colour neither the card colour nor the picker visibility changes.
                if (colorItem != null) {
                    ((DialogAddFavoriteBinding) addFavoriteDialogFragment.getBinding()).cardViewColorIndicator.setCardBackgroundColor(colorItem.getValue());
                    if (state.shouldHideColorPicker) {
                        View cardViewColorPicker = ((DialogAddFavoriteBinding) addFavoriteDialogFragment.getBinding()).cardViewColorPicker;
                        Intrinsics.checkNotNullExpressionValue(cardViewColorPicker, "cardViewColorPicker");
                        cardViewColorPicker.setVisibility(8);
                    }
                }
                // The dialog is dismissed before the message so the message is shown on the parent
                // fragment, which outlives the dialog; requireParentFragment throws if the dialog
                // has no parent fragment.
                if (state.favoriteAdded) {
                    Dialog dialog = addFavoriteDialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Fragment requireParentFragment = addFavoriteDialogFragment.requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                    FragmentMessages.showMessage(requireParentFragment, R.string.favorite_added);
                }
                // Name errors, for example isNameError false and isNameBlankError true: the text
                // shows blank_name_error and the field gets the error background; with neither
                // flag the text is hidden but keeps its last message.
                DialogAddFavoriteBinding addFavoriteBinding = (DialogAddFavoriteBinding) addFavoriteDialogFragment.getBinding();
                MaterialTextView textViewNameError = addFavoriteBinding.textViewNameError;
                Intrinsics.checkNotNullExpressionValue(textViewNameError, "textViewNameError");
                boolean nameExists = state.isNameError;
                boolean nameBlank = state.isNameBlankError;
                // 0 is visible and 8 is gone; the error text is shown when either name error is
                // set.
                textViewNameError.setVisibility((nameExists || nameBlank) ? 0 : 8);
                // When both flags are set the existing-name message wins over the blank-name
                // message.
                if (nameExists) {
                    textViewNameError.setText(R.string.existing_favorite_error);
                } else if (nameBlank) {
                    textViewNameError.setText(R.string.blank_name_error);
                }
                // The name field background follows the same condition as the error text so both
                // switch together.
                addFavoriteBinding.layoutName.setBackgroundResource((nameExists || nameBlank) ? R.drawable.item_rounded_background_error : R.drawable.item_rounded_background);
                DialogAddFavoriteBinding addFavoriteBinding2 = (DialogAddFavoriteBinding) addFavoriteDialogFragment.getBinding();
                View textViewTimeError = addFavoriteBinding2.textViewTimeError;
                Intrinsics.checkNotNullExpressionValue(textViewTimeError, "textViewTimeError");
                // Time error: isTimeError true keeps visibility 0, so the text shows over the
                // error background; false sets 8, hiding it and restoring the plain background.
                boolean timeError = state.isTimeError;
                // visibility is changed here, so any branch after this one in the same call would
                // see 8; each call handles a single kind, so later cases start from 0.
                if (!timeError) {
                    visibility = 8;
                }
                textViewTimeError.setVisibility(visibility);
                addFavoriteBinding2.layoutTime.setBackgroundResource(timeError ? R.drawable.item_rounded_background_error : R.drawable.item_rounded_background);
                // Unit is returned because the referenced method returns void.
                return unit;
    }
}
