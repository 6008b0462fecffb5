/*
 * Shows color swatches in a RecyclerView. e inflates list_item_color as a MaterialCardView and
 * wraps it in a ColorViewHolder that carries the click callback. d paints that card with the bound
 * ColorItem's value and attaches a ClickAction for it. Items are compared by
 * ColorDiffCallback.INSTANCE, which is handed to the superclass at construction.
 */
package app.color.picker;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.CallbackAdapter;
import c2.b2_2;
import c2.t0_2;
import com.google.android.material.card.MaterialCardView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;
import databinding.ColorBinding;
import kotlin.jvm.functions.Function1;
import v1.ClickAction;

public final class ColorAdapter extends t0_2 {
    /**
     * Holds the CallbackAdapter passed in, typed as Function1, and gives it to every
     * ColorViewHolder that e creates.
     */
    public final Function1 onColorClick;

    public ColorAdapter(CallbackAdapter callbackAdapter) {
        super(ColorDiffCallback.INSTANCE);
        this.onColorClick = callbackAdapter;
    }

    @Override
    public final void d(b2_2 baseViewHolder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) baseViewHolder;
        ColorItem colorItem = (ColorItem) h(i);
        lg.a_2.k(colorItem);
        ColorBinding colorBinding = colorViewHolder.binding;
        colorBinding.card.setCardBackgroundColor(colorItem.getValue());
        ClickAction clickAction = new ClickAction(5, colorViewHolder, colorItem);
        // A new listener on every call ties the card's click to the item just bound rather than to
        // any earlier one.
        colorBinding.card.setOnClickListener(clickAction);
    }

    @Override
    public final b2_2 e(RecyclerView recyclerView, int i) {
        lg.a_2.n(recyclerView, "parent");
        // With attachToRoot false the inflated card is not added to the parent, and a root that is
        // not a MaterialCardView fails the cast below.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_color, recyclerView, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        return new ColorViewHolder(new ColorBinding(materialCardView, materialCardView, 1), this.onColorClick);
    }
}
