/*
 * Feeds a RecyclerView with world clock rows and an add entry, creating a different holder for
 * each kind. getItemViewType picks a layout id per item, onCreateViewHolder turns that id into
 * either an add holder wired to the add callback or a world clock holder wired to the remove
 * callback, and onBindViewHolder hands the item to the holder's bind. The rearrange callback goes
 * to the superclass along with a diff callback.
 */
package worldclock;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.explore2.IllustrationDiffCallback;
import app.explore3.AddItemViewHolder;
import app.ui.binding.ListItemAddBinding;
import app.ui.binding3.FlexibleViewBinding;
import list.ItemViewHolder;

public final class WorldClockAdapter extends reorder.ItemTouchHelperAdapter {

    public boolean editMode;

    /**
     * Given to every world clock holder this adapter creates.
     */
    public final Function1 onRemoveClicked;

    /**
     * Given to each add holder; it takes no arguments.
     */
    public final Function0 onAddClicked;

    public final Function1 onRearrange;

    public WorldClockAdapter(Function1 onRemoveClicked, Function0 onAddClicked, Function1 rearrange) {
        super(new IllustrationDiffCallback(1), rearrange);
        Intrinsics.checkNotNullParameter(onRemoveClicked, "onRemoveClicked");
        Intrinsics.checkNotNullParameter(onAddClicked, "onAddClicked");
        Intrinsics.checkNotNullParameter(rearrange, "rearrange");
        this.onRemoveClicked = onRemoveClicked;
        this.onAddClicked = onAddClicked;
        this.onRearrange = rearrange;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types: two clocks followed by AddItem.INSTANCE give the world
        // clock layout at positions 0 and 1 and the add layout at 2. Only AddItem gets the add
        // layout; any other item is treated as a world clock.
        return getCurrentList().get(position) instanceof AddItem ? R.layout.list_item_add : R.layout.list_item_world_clock;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes every holder extends ItemViewHolder; the item's type must match what
        // that holder's bind expects, which getItemViewType keeps in step.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        itemViewHolder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Compared with the id getItemViewType returns; any other viewType, not only the world
        // clock layout, falls through to the world clock branch.
        if (viewType == R.layout.list_item_add) {
            ListItemAddBinding listItemAddBindingInflate = ListItemAddBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new AddItemViewHolder(listItemAddBindingInflate, this.onAddClicked, 1);
        }
        // Inflated against the parent so RecyclerView layout params apply, but not attached, since
        // the RecyclerView attaches holder views itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_world_clock, parent, false);
        // i tracks the id being looked up so the throw below names the first missing child.
        int i = R.id.card_view;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.card_view);
        if (materialCardView != null) {
            // The root serves both as the binding root and as a second FrameLayout argument to the
            // binding; a root of any other type fails this cast.
            FrameLayout frameLayout = (FrameLayout) viewInflate;
            i = R.id.image_view_remove;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_remove);
            if (shapeableImageView != null) {
                i = R.id.text_view_am;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_am);
                if (materialTextView != null) {
                    i = R.id.text_view_location;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_location);
                    if (materialTextView2 != null) {
                        i = R.id.text_view_offset;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_offset);
                        if (materialTextView3 != null) {
                            i = R.id.text_view_time;
                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_time);
                            if (materialTextView4 != null) {
                                FlexibleViewBinding flexibleViewBinding = new FlexibleViewBinding(frameLayout, materialCardView, frameLayout, shapeableImageView, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                                Function1 function1 = this.onRemoveClicked;
                                return new WorldClockViewHolder(flexibleViewBinding, function1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
