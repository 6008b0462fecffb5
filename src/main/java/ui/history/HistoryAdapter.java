/*
 * RecyclerView adapter that shows history rows or, for a NoHistories item, an empty-state row.
 * getItemViewType maps each HistoryItem to a layout resource id. onCreateViewHolder inflates that
 * layout, builds its binding and wraps it in a holder, and onBindViewHolder hands the item at each
 * position to the matching holder. List diffing goes through the shared HistoryDiffCallback, and
 * the three click callbacks are passed unchanged to every history row holder.
 */
package ui.history;

import kotlin.NoWhenBranchMatchedException;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import history.screen.CallbackAdapter;
import app.ui.binding.ConstraintItemBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HistoryItem;

import history2.EmptyViewHolder;
import history2.HistoryViewHolder;

import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ListAdapter<Object, ViewHolder> {
    /**
     * Final, set once in the constructor and read only in onCreateViewHolder when a history row
     * holder is built.
     */
    public final Function1 onLikeClick;

    public final Function1 onDeleteClick;

    public final Function1 onItemClick;

    public HistoryAdapter(CallbackAdapter onDeleteClick,
                               CallbackAdapter onLikeClick, CallbackAdapter onItemClick) {
        // Every submitted list is diffed with the single HistoryDiffCallback instance, which
        // matches rows by id.
        super(HistoryDiffCallback.INSTANCE);
        this.onDeleteClick = onDeleteClick;
        this.onLikeClick = onLikeClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate
        // straight from it; every list element must be a HistoryItem or this cast throws.
        HistoryItem item = (HistoryItem) getCurrentList().get(position);
        if (item instanceof HistoryItem.History) {
            return R.layout.list_item_history;
        }
        if (item instanceof HistoryItem.NoHistories) {
            return R.layout.list_item_no_history;
        }
        // Reached for any HistoryItem that is neither History nor NoHistories.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(
            ViewHolder viewHolder,
            int position) {
        // This adapter only creates HistoryViewHolder and EmptyViewHolder instances, so the cast
        // holds; a holder of any other ItemViewHolder type would fall through both checks and stay
        // unbound.
        ItemViewHolder itemHolder =
                (ItemViewHolder) viewHolder;
        HistoryItem item =
                (HistoryItem) this.getItem(position);
        if (itemHolder instanceof HistoryViewHolder) {
            // A null list element fails here rather than inside the holder.
            Intrinsics.checkNotNull(item);
            ((HistoryViewHolder)
                    itemHolder).bindHistory(item);
            return;
        }

        if (itemHolder instanceof EmptyViewHolder) {
            // The empty-state holder is bound with its item after the same non-null check.
            Intrinsics.checkNotNull(item);
            ((EmptyViewHolder)
                    itemHolder).bindEmpty(item);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context, so the new views pick up that context's theme.
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater,
                "from(...)");
        if (viewType == R.layout.list_item_history) {
            // Inflated with attachToRoot false; RecyclerView attaches the row itself.
            View view =
                    inflater.inflate(R.layout.list_item_history, parent, false);

            // id of the view that is looked up next, reported if it is missing
            int missingId = R.id.button_delete;

            // The lookups run as a fixed chain and missingId is advanced before each one, so the
            // first absent view decides the error: if text_date is absent, the chain stops with
            // missingId at R.id.text_date and that name is reported.
            AppCompatImageButton deleteButton =
                    (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.button_delete);

            if (deleteButton != null) {
                missingId =
                        R.id.button_like;
                AppCompatImageButton
                        likeButton =
                        (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.button_like);

                if (likeButton != null) {
                    missingId =
                            R.id.progress_linear;
                    LinearProgressIndicator progressIndicator =
                            (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_linear);

                    if (progressIndicator != null) {
                        missingId =
                                R.id.text_category;
                        MaterialTextView
                                categoryText =
                                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_category);

                        if (categoryText != null) {
                            missingId =
                                    R.id.text_date;
                            MaterialTextView dateText =
                                    (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_date);

                            if (dateText != null) {
                                missingId =
                                        R.id.text_elapsed_time;
                                MaterialTextView elapsedTimeText =
                                        (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_elapsed_time);

                                if (elapsedTimeText != null) {
                                    missingId =
                                            R.id.text_header;
                                    MaterialTextView headerText =
                                            (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_header);

                                    if (headerText != null) {
                                        missingId =
                                                R.id.text_separator;
                                        MaterialTextView separatorText =
                                                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_separator);

                                        if (separatorText != null) {
                                            // The layout's root must itself be a MaterialCardView;
                                            // any other root type throws ClassCastException here.
                                            MaterialCardView cardView =
                                                    (MaterialCardView) view;
                                            // Binds the root card and the eight looked-up views in
                                            // lookup order.
                                            CardBinding binding =
                                                    new CardBinding(cardView,
                                                            deleteButton,
                                                            likeButton, progressIndicator, categoryText,
                                                            dateText, elapsedTimeText, headerText, separatorText);
                                            Function1 onLikeClick =
                                                    this.onLikeClick;
                                            final Function1 onItemClick =
                                                    this.onItemClick;
                                            Function1 onDeleteClick = this.onDeleteClick;
                                            // The holder receives the callbacks in delete, like,
                                            // item order, the same order as this adapter's
                                            // constructor parameters.
                                            return new HistoryViewHolder(binding, onDeleteClick,
                                                    onLikeClick, onItemClick);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null; getResourceName turns missingId into a
            // readable resource name for the message.
            throw new NullPointerException(
                    ("Missing required view with ID: ").concat(
                            view.getResources().getResourceName(missingId)));
        }

        // Rejects any view type other than the two layout ids; getItemViewType returns only those
        // or throws.
        if (viewType != R.layout.list_item_no_history) {
            throw new IllegalStateException(("Unknown viewType").toString());
        }

        View view =
                inflater.inflate(R.layout.list_item_no_history, parent, false);

        // Same first-missing-view tracking as above, over image_view, text_description and
        // text_title in that order.
        int missingId = R.id.image_view;

        AppCompatImageView imageView =
                (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);

        if (imageView != null) {
            // The cast requires this layout's root to be a ConstraintLayout.
            ConstraintLayout layout =
                    (ConstraintLayout) view;
            missingId =
                    R.id.text_description;
            MaterialTextView
                    description =
                    (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_description);

            if (description != null) {
                missingId =
                        R.id.text_title;
                MaterialTextView title =
                        (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_title);

                if (title != null) {
                    // The root layout is passed in two argument positions, alongside the image
                    // view and both text views.
                    ConstraintItemBinding
                            listBinding =
                            new ConstraintItemBinding(layout,
                                    imageView,
                                    layout, description, title, 1);

                    return new EmptyViewHolder(listBinding);
                }
            }
        }

        // Reported with the id of the first no-history view that was not found.
        throw new NullPointerException(
                ("Missing required view with ID: ").concat(
                        view.getResources().getResourceName(missingId)));
    }
}
