/*
 * Listens to a navigation controller and, each time the destination is home_fragment, tells the
 * home view model to update with both flags false; any other destination is ignored. As an
 * OnDestinationChangedListener it is also called once on registration when there is a current
 * destination.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's listener of its navigation graph: reloads the home list whenever
 * home_fragment becomes the current destination.
 */
public final class HomeDestinationListener implements OnDestinationChangedListener {
    public final HomeFragment owner;

    public HomeDestinationListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        HomeFragment base = owner;
        HomeFragment fragment = (HomeFragment) base;
        int requestCode = HomeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (destination.getId() == R.id.home_fragment) {
            // Returning to home from any screen therefore reloads the list, and so does navigating
            // to home again while already there.
            fragment.getViewModel().update(false, false);
        }
        return;
    }
}
