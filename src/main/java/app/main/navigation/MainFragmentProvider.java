/*
 * Supplies one of two objects to the main fragment depending on navigationOrdinal: 0 creates a
 * MainDestinationListener, and any other value returns the NavController of the nested nav host.
 */
package app.main.navigation;


import com.elriro.stopwatch.feature.main.MainFragment;

import databinding.FragmentMainBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class MainFragmentProvider implements Function0 {

    public final MainFragment fragment;
    public final int navigationOrdinal;

    public MainFragmentProvider(MainFragment fragment, int navigationOrdinal) {
        this.navigationOrdinal = navigationOrdinal;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (navigationOrdinal) {
            case 0: {
                int zeroValue = MainFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new listener is created on each call, so repeated calls return different
                // instances.
                return new MainDestinationListener(fragment);
            }
            default: {
                int zeroValue = MainFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Needs the binding and a NavHostFragment in the container; the cast fails if the
                // container holds a different fragment type.
                NavHostFragment navHost = (NavHostFragment) ((FragmentMainBinding) fragment.getBinding()).mainNavHostFragment.getFragment();
                return navHost.getNavController();
            }
        }
    }
}
