/*
 * Lists world-clock entries that mix letter headers and locations as two row kinds. The view type
 * is the layout resource id itself, chosen per item. onCreateViewHolder inflates that layout and
 * wraps it in a HeaderViewHolder or a LocationViewHolder, and onBindViewHolder fills the holder
 * from the current item. WorldClockDiffCallback decides which rows change between list updates.
 */
package app.worldclock.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.ui.list.LinearTextBinding;
import app.worldclock.LocationClickCallback;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import androidx.viewbinding.ViewBindings;
import com.elriro.stopwatch.core.model.WorldClockItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import list.ItemViewHolder;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WorldClockAdapter extends ListAdapter {
    /**
     * Given to every LocationViewHolder created; header rows get no click handling.
     */
    public final Function1 onLocationClicked;

    public WorldClockAdapter(LocationClickCallback onLocationClicked) {
        super(new WorldClockDiffCallback());
        this.onLocationClicked = onLocationClicked;
    }

    @Override
    public final int getItemViewType(int position) {
        // Any item that is not a Header gets the location layout.
        return getCurrentList().get(position) instanceof WorldClockItem.Header
                ? R.layout.list_item_letter
                : R.layout.list_item_location;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewHolder holder;
        // Any viewType other than the letter layout id falls through to the location branch.
        if (viewType == R.layout.list_item_letter) {
            View view = inflater.inflate(R.layout.list_item_letter, parent, false);
            // The binding needs this text view. A layout without it fails here with a
            // NullPointerException naming the missing id, rather than later at bind time.
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view_letter);
            if (label == null) {
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.text_view_letter));
                throw new NullPointerException(message);
            }
            // The inflated root is cast directly to LinearLayoutCompat, so the layout's top view
            // must be of that type.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            LinearTextBinding binding = new LinearTextBinding(root, label, 0);
            holder = new HeaderViewHolder(binding);
        } else {
            View view = inflater.inflate(R.layout.list_item_location, parent, false);
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view_location);
            if (label == null) {
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.text_view_location));
                throw new NullPointerException(message);
            }
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            LinearTextBinding binding2 = new LinearTextBinding(root, label, 1);
            holder = new LocationViewHolder(binding2, this.onLocationClicked);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Headers are filled inline here rather than through HeaderViewHolder.bind. Locations go
        // through bindLocation, which also replaces the click listener.
        if (holder instanceof HeaderViewHolder) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            WorldClockItem.Header header = (WorldClockItem.Header) (WorldClockItem) item;
            ((HeaderViewHolder) holder).binding.label.setText(header.getLetter());
        } else if (holder instanceof LocationViewHolder) {
            Object item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            ((LocationViewHolder) holder).bindLocation((WorldClockItem) item2);
        }
    }
}
