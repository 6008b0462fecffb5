/*
 * Finds the nav controller two fragment levels above the given one. It walks to the fragment's
 * parent, then to that parent's parent, and asks NavHostFragment for that fragment's controller.
 */
package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The nav controller of the screen that hosts a bottom-navigation tab: a tab's fragment sits in
 * the main screen's own NavHostFragment, so the host is the main screen's controller (the
 * activity's graph, which holds the dialogs shown over the main screen).
 */
public final class HostNavigation {
    private HostNavigation() {
    }

    public static NavController findHostNavController(Fragment fragment) {
        // requireParentFragment throws IllegalStateException when there is no parent. Call this
        // only on a fragment nested at least two levels deep.
        Fragment tabHost = fragment.requireParentFragment();
        return NavHostFragment.findNavController(tabHost.requireParentFragment());
    }
}
