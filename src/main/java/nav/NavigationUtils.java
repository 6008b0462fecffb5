/*
 * Static helper that hands a fragment to NavHostFragment.findNavController and returns that
 * controller as is. The private constructor keeps the class from being instantiated.
 */
package nav;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The fragment's navigation controller (NavHostFragment.findNavController) under the name that
 * the explore screen calls.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
