/*
 * Turns a ZalsaTixItem's unit and duration into a localized plural description from resources.
 */
package app.flow;

import android.content.Context;
import android.content.res.Resources;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

import runtime.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class ZalsaTixFormatter {
    public static final String describeDuration(ZalsaTixItem zalsaTixItem, Context context) {
        int quantityStringId;
        Resources resources = context.getResources();
        ZalsaTixItem.Unit unit = zalsaTixItem.getUnit();
        // HOUR and MINUTE each have a plurals resource, any other unit throws
        // NoWhenBranchMatchedException, and a null unit makes the switch throw
        // NullPointerException.
        switch (unit) {
            case HOUR:
                quantityStringId = R.plurals.hour_description;
                break;
            case MINUTE:
                quantityStringId = R.plurals.minute_description;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int duration = zalsaTixItem.getDuration();
        // duration only selects the plural form, for example one versus other in English; no
        // format arguments are passed, so the number itself is not inserted.
        String quantityString = resources.getQuantityString(quantityStringId, duration);
        Intrinsics.checkNotNullExpressionValue(quantityString, "run(...)");
        return quantityString;
    }
}
