/*
 * Listener for a tap on the bottom-navigation item that is already selected. The callback body is
 * empty, so such a tap changes nothing on screen.
 */
package listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Reselecting the current bottom-navigation item does nothing (the destination stays as it is).
 */
public final class ItemReselectListener implements NavigationBarView.OnItemReselectedListener {
    public final int kind;

    public ItemReselectListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onNavigationItemReselected(@NonNull MenuItem item) {
    }
}
