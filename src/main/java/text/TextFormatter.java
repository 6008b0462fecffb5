/*
 * Maps each HeaderItem to a string resource id; the caller turns the id into text.
 */
package text;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HeaderItem;

/**
 * The title of each home section header.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static int format(HeaderItem header) {
        // A switch on a null header throws NullPointerException.
        switch (header) {
            case RUNNING_TIMERS:
                return R.string.home_header_running_timers;
            case QUICK_TIMERS:
                return R.string.home_header_quick_timers;
            case EXPLORE:
                return R.string.home_header_explore;
            case FAVORITES:
                return R.string.home_header_favorites;
            default:
                // Any constant not listed above gets the world-clock title.
                return R.string.home_header_world_clock;
        }
    }
}
