/*
 * Handles clicks that act on the bound views of the add-favorite dialog, choosing its action by
 * the int given at construction. With 0 it toggles the color picker card between visible and gone.
 * With any other value it hides the color picker card and the name error text if they are showing.
 */
package app.favorite.add;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;

import databinding.DialogAddFavoriteBinding;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int $decorRequest;
    public final DialogAddFavoriteBinding $this_with;

    public ColorPickerClickListener(DialogAddFavoriteBinding dialogAddFavoriteBinding, int i) {
        this.$decorRequest = i;
        this.$this_with = dialogAddFavoriteBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$decorRequest;
        DialogAddFavoriteBinding dialogAddFavoriteBinding = this.$this_with;
        switch (i) {
            case 0:
                int i2 = AddFavoriteDialogFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogAddFavoriteBinding, "$this_with");
                MaterialCardView materialCardView = dialogAddFavoriteBinding.cardViewColorPicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, "cardViewColorPicker");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible card becomes gone,
                // and a card that is gone or invisible (4) becomes visible.
                materialCardView.setVisibility(!(materialCardView.getVisibility() == 0) ? 0 : 8);
                return;
            default:
                int i3 = AddFavoriteDialogFragment.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogAddFavoriteBinding, "$this_with");
                MaterialCardView materialCardView2 = dialogAddFavoriteBinding.cardViewColorPicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView2, "cardViewColorPicker");
                // Each view is hidden only when it is currently visible, so a view that is already
                // gone or invisible keeps its state.
                if (materialCardView2.getVisibility() == 0) {
                    materialCardView2.setVisibility(8);
                }
                MaterialTextView materialTextView = dialogAddFavoriteBinding.textViewNameError;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTextView, "textViewNameError");
                if (materialTextView.getVisibility() == 0) {
                    materialTextView.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
