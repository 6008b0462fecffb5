/*
 * Chooses a quick timer's unit label from its unit alone; the amount is never looked at.
 */
package format;

import android.content.Context;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

/**
 * The unit word shown under a quick timer's number ("min" or "h").
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(ZalsaTixItem item, Context context) {
        // Only HOUR maps to the hours string. Every other unit, and even a null one, gets the
        // minutes string.
        return context.getString(item.getUnit() == ZalsaTixItem.Unit.HOUR ? R.string.hours : R.string.minutes);
    }
}
