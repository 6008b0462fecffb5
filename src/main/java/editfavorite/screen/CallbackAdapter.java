/*
 * A function reference for a one-argument colour callback: invoked with a ColorItem, it reaches
 * the fragment it was built with and, on that fragment's binding, sets the colour card, the colour
 * name and the picker's visibility. The super call records arity 1, the receiver, the owner class,
 * the method name and its JVM signature, which Kotlin uses for reflection and for equality between
 * references. The body does the work inline and does not call the named method.
 */
package editfavorite.screen;

import android.view.View;

import com.elriro.stopwatch.core.model.ColorItem;
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment;

import databinding.FragmentEditFavoriteBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The edit-favourite screen's colour click, EditFavoriteFragment.colorPickerListener, split from
 * app.callbacks.CallbackAdapter (its kind 2, with the same receiver, name and signature).
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1 has to match Function1, and the name and signature have to describe a method
        // taking a ColorItem and returning nothing.
        super(1, receiver, EditFavoriteFragment.class, "colorPickerListener", "colorPickerListener(Lcom/elriro/stopwatch/core/model/ColorItem;)V", 0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
                // An argument that is not a ColorItem fails this cast with ClassCastException.
                ColorItem selectedColor = (ColorItem) argument;
                // A null argument throws NullPointerException naming p0 before any view is
                // touched.
                Intrinsics.checkNotNullParameter(selectedColor, "p0");
                EditFavoriteFragment editFavoriteFragment = (EditFavoriteFragment) this.receiver;
                // Reads the binding at click time and casts it to this screen's binding type.
                FragmentEditFavoriteBinding editFavoriteBinding = (FragmentEditFavoriteBinding) editFavoriteFragment.getBinding();
                // The colour's int value, passed unchanged to setCardBackgroundColor.
                int value = selectedColor.getValue();
                // Applies the chosen colour, shows its name and closes the picker in one step; the
                // picker is always hidden here, unlike the add dialog.
                editFavoriteBinding.cardViewColorIndicator.setCardBackgroundColor(value);
                // Shows the colour's name, so the label always matches the card set just above.
                editFavoriteBinding.textColor.setText(selectedColor.getName());
                View cardViewColorPicker2 = editFavoriteBinding.cardViewColorPicker;
                Intrinsics.checkNotNullExpressionValue(cardViewColorPicker2, "cardViewColorPicker");
                // 8 is View.GONE, so the picker also stops taking space in the layout after a
                // pick.
                cardViewColorPicker2.setVisibility(8);
                // Returns Unit, as a Function1 standing for a method with no result must.
                return unit;
    }
}
