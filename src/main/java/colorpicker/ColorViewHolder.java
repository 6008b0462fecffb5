/*
 * Holds one color card. It keeps the card's binding and a click callback. bind paints the card
 * with an item's color and attaches a ClickDispatcher built from this holder and that item.
 */
package colorpicker;

import com.elriro.stopwatch.core.model.ColorItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import list.ItemViewHolder;

import ui.binding.CardBinding;

public final class ColorViewHolder extends ItemViewHolder {
    public final CardBinding binding;
    public final Function1 listener;
    public static final int viewType = 0;

    public ColorViewHolder(CardBinding binding, Function1 listener) {
        // The binding's root view becomes the holder's item view.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void bind(Object obj) {
        ColorItem oldItem = (ColorItem) obj;
        CardBinding binding = this.binding;
        binding.cardView.setCardBackgroundColor(oldItem.getValue());
        // Replaced on each bind, so a recycled card dispatches the item it currently shows.
        binding.cardView.setOnClickListener(new ClickDispatcher(3, this, oldItem));
    }
}
