/*
 * Fills one favorite row from a Favorites.Favorite entry and wires its like, more and root clicks
 * to the callbacks it was built with. The adapter calls bindFavorite directly, and bind forwards
 * to it for callers that only know ItemViewHolder. Binding sets the name, the timer type label,
 * the optional category, the elapsed time text, the progress bar and its color, then creates a new
 * FavoriteClickListener for each clickable view.
 */
package app.favorites2;

import android.graphics.Color;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.core.model.Favorites;
import com.elriro.stopwatch.core.model.timer.TimerType;

import databinding.ListItemFavoritesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewHolder extends ItemViewHolder {

    @NotNull public final ListItemFavoritesBinding binding;
    @NotNull public final Function1<FavoriteItem, Unit> onRootClicked;
    @NotNull public final Function1<FavoriteItem, Unit> onLikeClicked;
    @NotNull public final Function1<FavoriteItem, Unit> onMoreClicked;

    public FavoriteViewHolder(
            @NotNull final ListItemFavoritesBinding binding,
            @NotNull final Function1<FavoriteItem, Unit> onRootClick,
            @NotNull final Function1<FavoriteItem, Unit> onLikeClicked,
            @NotNull final Function1<FavoriteItem, Unit> onMoreClicked) {
        super((MaterialCardView) binding.root);
        Intrinsics.checkNotNullParameter(onRootClick, "onRootClicked");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
        this.binding = binding;
        this.onRootClicked = onRootClick;
        this.onLikeClicked = onLikeClicked;
        this.onMoreClicked = onMoreClicked;
    }

    @Override
    public final void bind(@Nullable final Object data) {

        bindFavorite((Favorites) data);
    }

    public final void bindFavorite(@NotNull final Favorites items) {
        // The cast expects a Favorite entry; a NoFavorites value here throws ClassCastException,
        // and the adapter avoids this by matching the holder to the view type.
        final FavoriteItem item = ((Favorites.Favorite) items).getFavourite();

        final ListItemFavoritesBinding binding = this.binding;
        ((MaterialTextView) binding.textHeader).setText(item.getName());


        MaterialTextView textTimerType = (MaterialTextView) binding.textTimerType;
        // Only TimerType.Timer shows the timer label; every other type is shown as stopwatch.
        if (item.getTimerType() == TimerType.Timer) {
            textTimerType.setText(R.string.time_timer);
        } else {
            textTimerType.setText(R.string.stopwatch);
        }

        MaterialTextView textCategory = (MaterialTextView) binding.textCategory;

        // An empty category hides both the category text and its delimiter (visibility 8 is GONE);
        // otherwise both are made visible (0 is VISIBLE) and the text is set, so a recycled row
        // never keeps a stale category.
        if (item.getCategory().length() == 0) {
            MaterialTextView textCategory2 = (MaterialTextView) binding.textCategory;
            Intrinsics.checkNotNullExpressionValue(textCategory2, "textCategory");
            textCategory2.setVisibility(8);

            MaterialTextView categoryDelimiter2 = (MaterialTextView) binding.categoryDelimiter;
            Intrinsics.checkNotNullExpressionValue(categoryDelimiter2, "categoryDelimiter");
            categoryDelimiter2.setVisibility(8);
        } else {
            MaterialTextView categoryDelimiter3 = (MaterialTextView) binding.categoryDelimiter;
            Intrinsics.checkNotNullExpressionValue(categoryDelimiter3, "categoryDelimiter");
            categoryDelimiter3.setVisibility(0);

            MaterialTextView textCategory3 = (MaterialTextView) binding.textCategory;
            Intrinsics.checkNotNullExpressionValue(textCategory3, "textCategory");
            textCategory3.setVisibility(0);

            textCategory.setText(item.getCategory());
        }

        ((MaterialTextView) binding.textElapsedTime).setText(com.elriro.stopwatch.core.model.extensions.TimeToStringKt.millisToString(item.getDuration() * 1000, com.elriro.stopwatch.core.model.TimeFormat.Packed));

        LinearProgressIndicator progress = binding.progressLinear;
        // The duration is in seconds, since the elapsed text above multiplies it by 1000 to get
        // milliseconds; for example, 90 becomes 90000 before Packed formatting. Max and progress
        // are both set to this value, so the progress equals the max, and the int casts truncate a
        // duration beyond int range.
        int duration = (int) item.getDuration();
        progress.setMax(duration);
        progress.setProgress((int) item.getDuration());
        // parseColor throws IllegalArgumentException when the stored color string is not a
        // recognised color format.
        progress.setIndicatorColor(Color.parseColor(item.getColorString()));


        final FavoriteItem data = ((Favorites.Favorite) items).getFavourite();

        // Click types 0, 1 and 2 map to like, more and root in FavoriteClickListener, and each
        // bind replaces the listeners so they carry the current item.
        binding.buttonLike.setOnClickListener(new FavoriteClickListener(this, data, 0));

        binding.buttonMore.setOnClickListener(new FavoriteClickListener(this, data, 1));


        binding.root.setOnClickListener(new FavoriteClickListener(this, data, 2));
    }
}
