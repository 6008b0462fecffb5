/*
 * Shows the favorites list, which holds favorite timer entries or a no-favorites placeholder, with
 * one layout for each kind. getItemViewType returns the layout resource id itself as the view
 * type, onCreateViewHolder inflates that layout and builds the matching holder, and
 * onBindViewHolder hands the item to it. The four callbacks passed in at construction go straight
 * into every holder created, so like, more, root and add-new clicks reach the screen through them.
 * Diffing is delegated to the shared FavoritesDiffCallback instance.
 */
package app.favorites2;

import dispatch.RootClickCallback;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import favorites.screen.CallbackAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.Favorites;

import databinding.ListItemFavoritesBinding;
import databinding.TextRowBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends ListAdapter {

    /**
     * The fields are typed as raw Function1 and Function0, and the constructor stores
     * CallbackAdapter and RootClickCallback arguments in them, so those types implement these
     * interfaces.
     */
    public final Function1 onRootClicked;
    public final Function1 onLikeClicked;
    public final Function1 onMoreClicked;
    public final Function0 onAddNewClicked;

    public FavoriteAdapter(
            @NotNull final RootClickCallback onAddNewClicked,
            @NotNull final CallbackAdapter onRootClicked,
            @NotNull final CallbackAdapter onLikeClicked,
            @NotNull final CallbackAdapter onMoreClicked) {
        // The diff callback decides which rows change when a new list is submitted; see
        // FavoritesDiffCallback for its id rule.
        super(FavoritesDiffCallback.INSTANCE);

        this.onRootClicked = onRootClicked;
        this.onLikeClicked = onLikeClicked;
        this.onMoreClicked = onMoreClicked;
        this.onAddNewClicked = onAddNewClicked;
    }

    @Override
    public final int getItemViewType(int i) {
        // Using layout ids as view types keeps them unique and lets onCreateViewHolder pick a
        // layout by comparing viewType directly.
        final Favorites favorites = (Favorites) getCurrentList().get(i);

        if (favorites instanceof Favorites.Favorite) {
            return R.layout.list_item_favorites;
        } else if (favorites instanceof Favorites.NoFavorites) {
            return R.layout.list_item_no_favorite;
        } else {
            // Any Favorites subtype other than the two handled throws here, so a new subtype needs
            // a layout and a holder before it can appear in the list.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position) {
        // The cast relies on both holders that onCreateViewHolder can return extending
        // ItemViewHolder.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final Favorites item = (Favorites) getItem(position);
        // The holder class, not the item, picks the bind path; because the view type follows the
        // item type, a FavoriteViewHolder gets a Favorite and a NoFavoritesViewHolder gets a
        // NoFavorites.
        if (itemHolder instanceof FavoriteViewHolder) {
            // The check throws if the list holds a null entry at this position.
            Intrinsics.checkNotNull(item);
            ((FavoriteViewHolder) itemHolder).bindFavorite(item);
        } else if (itemHolder instanceof NoFavoritesViewHolder) {
            Intrinsics.checkNotNull(item);
            ((NoFavoritesViewHolder) itemHolder).bindNoFavorites(item);
        }
    }

    @NotNull
    @Override
    public final ViewHolder onCreateViewHolder(@NotNull final android.view.ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Each required child is looked up in turn; as soon as one is missing the nested ifs fall
        // through to the exception, with i still holding that child's id.
        if (viewType == R.layout.list_item_favorites) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorites, parent, false);

            int i = R.id.button_like;
            AppCompatImageButton buttonLike = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (buttonLike != null) {
                i = R.id.button_more;
                AppCompatImageButton buttonMore = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (buttonMore != null) {
                    i = R.id.button_play;
                    AppCompatImageButton buttonPlay = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (buttonPlay != null) {
                        i = R.id.category_delimiter;
                        MaterialTextView categoryDelimiter = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (categoryDelimiter != null) {
                            i = R.id.progress_linear;
                            LinearProgressIndicator progressLinear = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (progressLinear != null) {
                                i = R.id.text_category;
                                MaterialTextView textCategory = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textCategory != null) {
                                    i = R.id.text_elapsed_time;
                                    MaterialTextView textElapsedTime = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textElapsedTime != null) {
                                        i = R.id.text_header;
                                        MaterialTextView textHeader = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (textHeader != null) {
                                            i = R.id.text_timer_type;
                                            MaterialTextView textTimerType = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (textTimerType != null) {
                                                // The card root and eight of the found children go
                                                // into the binding, and the holder then receives the
                                                // three item callbacks.
                                                ListItemFavoritesBinding favoritesBinding = new ListItemFavoritesBinding((MaterialCardView) view, buttonLike, buttonMore, categoryDelimiter, progressLinear, textCategory, textElapsedTime, textHeader, textTimerType);
                                                return new FavoriteViewHolder(favoritesBinding, this.onRootClicked, this.onLikeClicked, this.onMoreClicked);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the id into its full resource name; for example, a missing
            // like button reports the button_like entry.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else if (viewType == R.layout.list_item_no_favorite) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_no_favorite, parent, false);
            int i = R.id.button_add_new;
            MaterialButton buttonAddNew = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (buttonAddNew != null) {
                i = R.id.image_view;
                AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root of this layout is a LinearLayoutCompat, unlike the card root of the
                    // favorite item, so the cast differs between the two branches.
                    LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                    i = R.id.text_description;
                    MaterialTextView textDescription = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textDescription != null) {
                        i = R.id.text_title;
                        MaterialTextView textTitle = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textTitle != null) {
                            // This branch reuses TextRowBinding with a trailing 0 argument, so
                            // NoFavoritesViewHolder reads these views through that class's field
                            // names.
                            TextRowBinding noFavoritesBinding = new TextRowBinding(rootView, buttonAddNew, imageView, textDescription, textTitle, 0);
                            return new NoFavoritesViewHolder(noFavoritesBinding, this.onAddNewClicked);
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else {
            // Reached only for a view type that getItemViewType never returns.
            throw new IllegalStateException("Unknown viewType".toString());
        }
    }
}
