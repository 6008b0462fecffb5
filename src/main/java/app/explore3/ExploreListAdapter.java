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

import recycler.ListAdapter;
import recycler.ViewHolder;

import runtime.Intrinsics;

/**
 * Mixes ExploreEntry cards with AddItem rows. The view type is a layout id, which e reads back to
 * pick the holder.
 */
public final class ExploreListAdapter extends ListAdapter {
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function0 onAdd;
    public final Function1 onInnerEdit;

    public ExploreListAdapter(Function0 onAdd, Function1 onItemClick, Function1 onRemove, Function1 onInnerEdit) {
        Intrinsics.n(onItemClick, "onItemClick");
        Intrinsics.n(onRemove, "onRemove");
        Intrinsics.n(onAdd, "onAdd");
        Intrinsics.n(onInnerEdit, "onInnerEdit");
        super(ExploreDiffCallback.INSTANCE);
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onInnerEdit = onInnerEdit;
    }

    @Override
    public final int c(int position) {
        // The layout id returned here is the viewType that e receives, so both must change
        // together.
        if (c.f.get(position) instanceof AddItem) {
            return R.layout.list_item_add;
        }
        return R.layout.list_item_explore;
    }

    @Override
    public final void d(ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object el = h(position);
        Intrinsics.m(el, "getItem(...)");
        itemViewHolder.bind(el);
    }

    @Override
    public final ViewHolder e(RecyclerView parent, int viewType) {
        Intrinsics.n(parent, "parent");
        if (viewType == R.layout.list_item_add) {
            // Add rows always get mode 0 and onAdd.
            ListItemAddBinding inflate = ListItemAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AddItemViewHolder(inflate, this.onAdd, 0);
        }
        // The root is cast to FrameLayout, so the layout's root must be one.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_explore_removable_item, parent, false);
        // missingId always holds the id about to be looked up. The thrown message therefore names
        // the first child not found. For example, if image_view is absent, it ends with
        // R.id.image_view's resource name.
        int missingId = R.id.card_view;
        // card_view, pen_edit and texts_layout are only checked for presence. They are never
        // passed to the binding.
        if ((MaterialCardView) com.bumptech.glide.d_2.r(inflate2, R.id.card_view) != null) {
            FrameLayout frameLayout = (FrameLayout) inflate2;
            missingId = R.id.edit;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.r(inflate2, R.id.edit);
            if (appCompatImageView != null) {
                missingId = R.id.image_view;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.d_2.r(inflate2, R.id.image_view);
                if (appCompatImageView2 != null) {
                    missingId = R.id.image_view_remove;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.d_2.r(inflate2, R.id.image_view_remove);
                    if (shapeableImageView != null) {
                        missingId = R.id.llayout;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.r(inflate2, R.id.llayout);
                        if (linearLayout != null) {
                            missingId = R.id.pen_edit;
                            if ((AppCompatImageView) com.bumptech.glide.d_2.r(inflate2, R.id.pen_edit) != null) {
                                missingId = R.id.text_minutes;
                                MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.d_2.r(inflate2, R.id.text_minutes);
                                if (materialTextView != null) {
                                    missingId = R.id.text_title;
                                    MaterialTextView materialTextView2 = (MaterialTextView) com.bumptech.glide.d_2.r(inflate2, R.id.text_title);
                                    if (materialTextView2 != null) {
                                        missingId = R.id.texts_layout;
                                        if ((ConstraintLayout) com.bumptech.glide.d_2.r(inflate2, R.id.texts_layout) != null) {
                                            // The root FrameLayout fills two binding slots.
                                            ExploreItemBinding exploreItemBinding = new ExploreItemBinding(frameLayout, frameLayout, appCompatImageView, appCompatImageView2, shapeableImageView, linearLayout, materialTextView, materialTextView2);
                                            // Card holders get item click, remove and inner edit,
                                            // but never onAdd.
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
        // Reached only when a required child is missing, or when the card_view lookup finds
        // nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
