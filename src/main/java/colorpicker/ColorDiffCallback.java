/*
 * Tells ListAdapter how to diff two lists of ColorItem. Two items are the same entry when equals
 * reports them equal. Their contents match when their color values compare equal with ==.
 */
package colorpicker;

import androidx.recyclerview.widget.DiffUtil;

import com.elriro.stopwatch.core.model.ColorItem;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDiffCallback extends DiffUtil.ItemCallback {
    public static final ColorDiffCallback INSTANCE = new ColorDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorItem oldItem = (ColorItem) obj;
        ColorItem newItem = (ColorItem) obj2;
        if (oldItem.getValue() == newItem.getValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ColorItem oldItem = (ColorItem) obj;
        ColorItem newItem = (ColorItem) obj2;
        // Identity of an entry rests entirely on ColorItem.equals.
        if (Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }
}
