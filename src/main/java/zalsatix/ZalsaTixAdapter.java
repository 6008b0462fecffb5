/*
 * List adapter for timer cards plus an add tile, with an optional removable mode. Items are diffed
 * by ZalsaTixDiffCallback. getItemViewType picks 0 for the add item and 1 for an ordinary card, or
 * 2 for every row while removable is set. onCreateViewHolder inflates the matching layout and
 * wires in the callbacks, and binding hands each item to its holder's bind.
 */
package zalsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemAddBinding;
import app.ui.binding.MinuteCardBinding;
import app.ui.timers.HomeItemViewHolder;
import app.ui.timers.ZalsaTixViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import list.ItemViewHolder;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.listheader.ListHeaderBinding;

public final class ZalsaTixAdapter extends ListAdapter<Object, ViewHolder> {
    /**
     * Receives clicks on ordinary and removable cards; the add tile gets onAddClicked instead.
     */
    public final Function1 onItemClicked;
    /**
     * Handed only to removable holders (view type 2).
     */
    public final Function1 onDeleteItem;
    public final Function0 onAddClicked;
    /**
     * Read only in getItemViewType, so changing it affects rows bound afterwards; nothing here
     * refreshes rows already shown.
     */
    public boolean removable;

    public ZalsaTixAdapter(Function1 onItemClicked, Function1 onDeleteItem, Function0 onAddClicked, boolean removable) {
        super(ZalsaTixDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onDeleteItem, "onDeleteItem");
        Intrinsics.checkNotNullParameter(onAddClicked, "onAddClicked");
        this.onItemClicked = onItemClicked;
        this.onDeleteItem = onDeleteItem;
        this.onAddClicked = onAddClicked;
        this.removable = removable;
    }

    @Override
    public int getItemViewType(int position) {
        // The item is cast first, so a non-ZalsaTixItem in the list throws even in removable mode.
        ZalsaTixItem zalsaTixItem = (ZalsaTixItem) getItem(position);
        // Removable mode overrides the add check: while removable is set, the add item is also
        // drawn as type 2.
        if (removable) {
            return 2;
        }
        if (zalsaTixItem.isAddItem()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) holderViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1 callback = onItemClicked;
        if (viewType == 2) {
            // The removable layout must contain both the card and the remove-icon children;
            // missingId tracks which lookup failed.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_quick_timer_removable_item, parent, false);
            int missingId = R.id.card_view_quick_timer;
            View cardView = ViewBindings.findChildViewById(inflate, missingId);
            if (cardView != null) {
                MinuteCardBinding bindingRemovable = MinuteCardBinding.bind(cardView);
                int removeId = R.id.image_view_remove;
                Object removeView = ViewBindings.findChildViewById(inflate, removeId);
                if (removeView != null) {
                    // The root frame, remove icon and inner card binding are grouped into one
                    // binding for the holder.
                    ListHeaderBinding bindingRemovable2 = new ListHeaderBinding(1, (FrameLayout) inflate, (ShapeableImageView) removeView, bindingRemovable);
                    Function1 function1 = this.onDeleteItem;
                    return new ZalsaTixViewHolder(bindingRemovable2, callback, function1);
                }
                // Switches the reported ID so the error below names the remove icon rather than
                // the card.
                missingId = removeId;
            }
            // Reached only when a lookup failed; the message carries the resource name of the
            // absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        ItemViewHolder zalsaTixViewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException("Invalid view type");
            }
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_quick_timers_item, parent, false);
            // An ordinary card binds the inflated root directly, with no child lookups.
            zalsaTixViewHolder = new HomeItemViewHolder(MinuteCardBinding.bind(inflate2), callback);
        } else {
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_add_quick_timer, parent, false);
            if (inflate3 == null) {
                throw new NullPointerException("rootView");
            } else {
                // The add layout's root is itself the image, so it fills both the root and image
                // slots of the binding.
                ShapeableImageView shapeableImageView = (ShapeableImageView) inflate3;
                ListItemAddBinding binding = new ListItemAddBinding(shapeableImageView, shapeableImageView, 0);
                Function0 callbackAdd = onAddClicked;
                // The add tile reacts only to onAddClicked; the item and delete callbacks are not
                // passed to it.
                zalsaTixViewHolder = new HomeItemViewHolder(binding, callbackAdd);
            }
        }
        return zalsaTixViewHolder;
    }
}
