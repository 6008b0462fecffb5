/*
 * Shows the empty-favorites placeholder and routes its button to the add-new callback.
 */
package app.favorites2;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.Favorites;

import databinding.TextRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import list.ItemViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NoFavoritesViewHolder extends ItemViewHolder {

    public static final int VIEW_TYPE_NO_FAVORITES = 0;

    @NotNull
    public final TextRowBinding binding;

    @NotNull
    public final Function0<Unit> onAddFavoriteClicked;

    public NoFavoritesViewHolder(@NotNull final TextRowBinding binding,
                                    @NotNull final Function0<Unit> onAddFavoriteClicked) {
        super(binding.rootView);

        Intrinsics.checkNotNullParameter(onAddFavoriteClicked, "onAddFavoriteClicked");
        this.binding = binding;
        this.onAddFavoriteClicked = onAddFavoriteClicked;
    }

    @Override
    public final void bind(@Nullable final Object object) {
        final Favorites items = (Favorites) object;

        bindNoFavorites(items);
    }

    /**
     * The item is not read; the icon, title and description come from fixed resources, so every
     * placeholder looks the same.
     */
    public final void bindNoFavorites(@NotNull final Favorites items) {
        TextRowBinding binding = this.binding;
        binding.icon.setImageResource(R.drawable.ic_no_favourites);
        // The title goes into the field named value and the description into key, following how
        // TextRowBinding names these views.
        binding.value.setText(R.string.no_favorites_title);
        binding.key.setText(R.string.no_favorites_description);

        // The lambda reads onAddFavoriteClicked at click time and passes no item, since the
        // callback takes no arguments.
        binding.closeButton.setOnClickListener(v -> this.onAddFavoriteClicked.invoke());
    }

}
