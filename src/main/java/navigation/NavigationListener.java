package navigation;

import androidx.navigation.NavController;

/**
 * A destination listener (NavController.OnDestinationChangedListener) under the name that the
 * explore screen removes it by.
 */
public interface NavigationListener extends NavController.OnDestinationChangedListener {
}
