/*
 * Shows a list of ColorItem values as colored cards in a RecyclerView. A list passed to setColors
 * is diffed with ColorDiffCallback. onCreateViewHolder inflates the card layout, wraps it in a
 * CardBinding and returns a ColorViewHolder that carries the click callback. onBindViewHolder then
 * paints each card with its item's color value and attaches a ClickDispatcher built from the
 * holder and that item.
 */
package colorpicker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import ui.binding.CardBinding;

public final class ColorAdapter extends ListAdapter {
    /**
     * Callback passed in at construction and handed to every ColorViewHolder this adapter creates.
     */
    public final Function1 onItemClick;

    public ColorAdapter(Function1 fragmentActionLambda) {
        super(ColorDiffCallback.INSTANCE);
        this.onItemClick = fragmentActionLambda;
    }

    /** submitList under the name that the edit-favourite screen's state renderer calls. */
    public final void setColors(java.util.List colors) {
        submitList(colors);
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Object itemDefensive = getItem(position);
        // Fails at once if the list holds a null at this position, before the cast and getValue
        // run.
        Intrinsics.checkNotNull(itemDefensive);
        CardBinding carBinding = holder.binding;
        carBinding.cardView.setCardBackgroundColor(((ColorItem) itemDefensive).getValue());
        // A new listener is set on every bind, so a recycled card reports the item it shows now
        // and not an earlier one.
        carBinding.cardView.setOnClickListener(new ClickDispatcher(3, holder, (ColorItem) itemDefensive));
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View decorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_color, parent, false);
        // Throws with the message rootView instead of building a binding around a missing view.
        if (decorView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialCardView materialCardView = (MaterialCardView) decorView;
        // The same card view is passed both as the root and as the card.
        CardBinding binding = new CardBinding(materialCardView, materialCardView, 0);
        return new ColorViewHolder(binding, this.onItemClick);
    }
}
