/*
 * Holds one color swatch card whose binding root becomes the item view. bind paints the card with
 * a ColorItem's value and gives it a fresh ClickAction built from 5, this holder and the item.
 */
package app.color.picker;

import com.google.android.material.card.MaterialCardView;
import com.elriro.stopwatch.core.model.ColorItem;
import databinding.ColorBinding;
import kotlin.jvm.functions.Function1;
import list.ItemViewHolder;
import v1.ClickAction;

public final class ColorViewHolder extends ItemViewHolder {
    /**
     * ITEM_TYPE is fixed at 0 in the static initializer below.
     */
    public static final int ITEM_TYPE;
    public final ColorBinding binding;
    public final Function1 listener;

    static {
        ITEM_TYPE = 0;
    }

    public ColorViewHolder(ColorBinding colorBinding, Function1 function1) {
        super(colorBinding.root);
        lg.a_2.n(function1, "listener");
        MaterialCardView materialCardView = colorBinding.root;
        lg.a_2.m(materialCardView, "getRoot(...)");
        this.binding = colorBinding;
        this.listener = function1;
    }

    @Override
    public final void bind(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        ColorBinding colorBinding = this.binding;
        colorBinding.card.setCardBackgroundColor(colorItem.getValue());
        ClickAction clickAction = new ClickAction(5, this, colorItem);
        // Replacing the listener on each bind keeps a click tied to the latest item, the same
        // steps ColorAdapter.d performs.
        colorBinding.card.setOnClickListener(clickAction);
    }
}
