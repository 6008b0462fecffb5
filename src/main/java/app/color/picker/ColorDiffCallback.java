/*
 * Compares ColorItem pairs for the superclass ColorAdapter uses: b reports a match when both
 * getValue() results are equal under ==, while a passes the whole objects to lg.a_2.c.
 */
package app.color.picker;

import c2.u_2;
import com.elriro.stopwatch.core.model.ColorItem;

public final class ColorDiffCallback extends u_2 {
    public static final ColorDiffCallback INSTANCE = new ColorDiffCallback();

    @Override
    public final boolean b(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        return colorItem.getValue() == colorItem2.getValue();
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        return lg.a_2.c(colorItem, colorItem2);
    }
}
