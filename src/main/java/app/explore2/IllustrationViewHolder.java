/*
 * Holds the card-based binding for one illustration row and the nullable position callback that
 * its click listeners call. The card stored under binding.button becomes the holder's item view.
 */
package app.explore2;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import recycler.ViewHolder;

import ui.listheader.ListHeaderBinding;

public final class IllustrationViewHolder extends ViewHolder {

    @NotNull public final ListHeaderBinding binding;
    @Nullable public final Function1<Integer, Unit> onRootClicked;

    public IllustrationViewHolder(
            @NotNull final ListHeaderBinding binding,
            @Nullable final Function1<Integer, Unit> onRootClicked) {
        super((MaterialCardView) binding.button);
        this.binding = binding;
        this.onRootClicked = onRootClicked;
    }
}
