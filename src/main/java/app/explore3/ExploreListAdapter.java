/*
 * Adapter for the explore list, whose entries are AddItem markers or ExploreEntry rows diffed by
 * ExploreDiffCallback. The view type is a layout resource id. onCreateViewHolder builds either an
 * add holder wired to onAdd or a HomeItemViewHolder wired to the other three callbacks, and
 * binding is delegated to the holder's bind with the entry at that position.
 */
package app.explore3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemAddBinding;
import app.ui.binding3.ExploreItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreListAdapter extends ListAdapter<Object, ViewHolder> {
    /**
     * The four callbacks are only stored here and handed to holders when they are created; each is
     * rejected at construction if null.
     */
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function0 onAdd;
    public final Function1 onInnerEdit;

    public ExploreListAdapter(Function0 onAdd, Function1 onItemClick, Function1 onRemove, Function1 onInnerEdit) {
        super(ExploreDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onInnerEdit, "onInnerEdit");
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onInnerEdit = onInnerEdit;
    }

    @Override
    public final int getItemViewType(int position) {
        // position must be inside the current list, and any entry that is not an AddItem is
        // treated as an explore row.
        if (getCurrentList().get(position) instanceof AddItem) {
            return R.layout.list_item_add;
        }
        return R.layout.list_item_explore;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // getItem reads from the same current list; a null element makes the next check throw
        // before bind is called.
        Object el = getItem(position);
        Intrinsics.checkNotNullExpressionValue(el, "getItem(...)");
        itemViewHolder.bind(el);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the add layout falls through to the explore card inflation
        // below, not only list_item_explore.
        if (viewType == R.layout.list_item_add) {
            ListItemAddBinding inflate = ListItemAddBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new AddItemViewHolder(inflate, this.onAdd, 0);
        }
        // Inflates with attachToRoot false, since the RecyclerView attaches the holder's view
        // itself.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_explore_removable_item, parent, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the thrown message names that exact view; for example, an absent image_view leaves
        // missingId at R.id.image_view.
        int missingId = R.id.card_view;
        // card_view, pen_edit and texts_layout are only required to exist; their views are not
        // kept in the binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(inflate2, R.id.card_view) != null) {
            // The inflated root must be a FrameLayout, and it is passed twice to
            // ExploreItemBinding below.
            FrameLayout frameLayout = (FrameLayout) inflate2;
            missingId = R.id.edit;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.edit);
            if (appCompatImageView != null) {
                missingId = R.id.image_view;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.image_view);
                if (appCompatImageView2 != null) {
                    missingId = R.id.image_view_remove;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.image_view_remove);
                    if (shapeableImageView != null) {
                        missingId = R.id.llayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.llayout);
                        if (linearLayout != null) {
                            missingId = R.id.pen_edit;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.pen_edit) != null) {
                                missingId = R.id.text_minutes;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.text_minutes);
                                if (materialTextView != null) {
                                    missingId = R.id.text_title;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.text_title);
                                    if (materialTextView2 != null) {
                                        missingId = R.id.texts_layout;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.texts_layout) != null) {
                                            // Arguments are passed in this order: the root, the
                                            // root again, edit, image_view, image_view_remove,
                                            // llayout, text_minutes, text_title.
                                            ExploreItemBinding exploreItemBinding = new ExploreItemBinding(frameLayout, frameLayout, appCompatImageView, appCompatImageView2, shapeableImageView, linearLayout, materialTextView, materialTextView2);
                                            return new HomeItemViewHolder(exploreItemBinding, this.onItemClick, this.onRemove, this.onInnerEdit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was absent; getResourceName turns its id into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
