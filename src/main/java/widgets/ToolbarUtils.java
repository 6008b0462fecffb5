/*
 * Stateless: callers pass the favourite flag each time, and the icon is replaced outright, so
 * repeating a call with the same flag changes nothing.
 */
package widgets;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elriro.stopwatch.R;

/**
 * Shows the favourite item of the timer toolbar menu as filled when the timer is a favourite,
 * outlined otherwise. Does nothing when the menu has no such item.
 */
public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    public static void applyNavigationIcon(Toolbar toolbar, boolean isFavorite) {
        // The item is looked up on every call, so this follows whichever menu is currently
        // inflated into the toolbar.
        MenuItem item = toolbar.getMenu().findItem(R.id.action_favorite);
        if (item != null) {
            item.setIcon(isFavorite ? R.drawable.ic_filled_favorite : R.drawable.ic_outlined_favorite);
        }
    }
}
