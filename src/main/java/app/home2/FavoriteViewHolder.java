/*
 * Shows one favorite timer as a card with its name, an optional category, its formatted duration
 * and a progress bar in the favorite's color. bind fills these views from a HomeItem.Favorites. It
 * then wires three FavoriteClickListener instances: index 0 on the primary button, 1 on the
 * secondary button and 2 on the whole card. They forward to the like, more and root callbacks
 * given to the constructor, which rejects null callbacks.
 */
package app.home2;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.binding.CardBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import list.ItemViewHolder;

public final class FavoriteViewHolder extends ItemViewHolder {
    public final CardBinding binding;
    public final Function1 onLikeClicked;
    public final Function1 onMoreClicked;
    public final Function1 onRootClicked;

    public FavoriteViewHolder(CardBinding binding, Function1 onRootClicked, Function1 onLikeClicked, Function1 onMoreClicked) {
        // The holder wraps the binding's card view.
        super(binding.getCard());
        Intrinsics.checkNotNullParameter(onRootClicked, "onRootClicked");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
        this.binding = binding;
        this.onRootClicked = onRootClicked;
        this.onLikeClicked = onLikeClicked;
        this.onMoreClicked = onMoreClicked;
    }

    @Override
    public void bind(Object item) {
        HomeItem.Favorites model = (HomeItem.Favorites) (HomeItem) item;
        CardBinding binding = this.binding;
        binding.footerText.setText(model.getFavourite().getName());
        // An empty category hides both the category text and the title view that acts as its
        // delimiter. Otherwise both are shown and the text is set. Either branch sets visibility,
        // so a reused card never keeps the state from a previous favorite.
        boolean isEmpty = model.getFavourite().getCategory().length() == 0;
        View categoryDelimiter = binding.titleText;
        MaterialTextView textCategory = binding.valueText;
        if (isEmpty) {
            Intrinsics.checkNotNullExpressionValue(textCategory, "textCategory");
            // 8 is View.GONE, so the hidden views also give up their layout space. 0 in the other
            // branch is View.VISIBLE.
            textCategory.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(categoryDelimiter, "categoryDelimiter");
            categoryDelimiter.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(categoryDelimiter, "categoryDelimiter");
            categoryDelimiter.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(textCategory, "textCategory");
            textCategory.setVisibility(0);
            textCategory.setText(model.getFavourite().getCategory());
        }
        // The duration is multiplied by 1000 before formatting, so it is treated as seconds and
        // millisToString gets milliseconds. For example, 90 becomes 90000 and is printed in the
        // Packed format.
        String formatForUI = com.elriro.stopwatch.core.model.extensions.TimeToStringKt.millisToString(model.getFavourite().getDuration() * 1000, com.elriro.stopwatch.core.model.TimeFormat.Packed);
        binding.captionText.setText(formatForUI);
        LinearProgressIndicator progress = (LinearProgressIndicator) binding.progress;
        // Max and progress get the same value, so the bar is drawn full. Both go through an int
        // cast, which truncates a duration beyond the int range.
        progress.setMax((int) model.getFavourite().getDuration());
        progress.setProgress((int) model.getFavourite().getDuration());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // aborts the rest of this bind, including the click wiring.
        progress.setIndicatorColor(Color.parseColor(model.getFavourite().getColorString()));
        ((AppCompatImageButton) binding.primaryInput).setOnClickListener(new FavoriteClickListener(this, model, 0));
        ((AppCompatImageButton) binding.secondaryInput).setOnClickListener(new FavoriteClickListener(this, model, 1));
        // Every bind creates new listeners that replace the old ones, so clicks always carry the
        // model bound last.
        binding.getCard().setOnClickListener(new FavoriteClickListener(this, model, 2));
    }
}
