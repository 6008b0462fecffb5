/*
 * Adjusts the pomodoro screen each time its inner navigation moves to another destination.
 * onDestinationChanged matches one of four destination ids, calls updateLeftFabText and
 * updateRightFab, sets the center group's visibility and sends a result telling the toolbar
 * whether to show its navigation icon; any other destination is only logged. equals and hashCode
 * make separate listener objects for the same fragment interchangeable.
 */
package pomodoro;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import binding.FragmentPomodoroBinding;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment;

import kotlin.Function;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;


import results.ResultUtils;

import androidx.core.os.BundleKt;

public final class PomodoroNavigationListener implements NavController.OnDestinationChangedListener, FunctionAdapter {
    public final PomodoroFragment fragment;

    public PomodoroNavigationListener(PomodoroFragment fragment) {
        this.fragment = fragment;
    }

    // Listeners compare equal when they delegate to the same fragment handler.
    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(3, fragment, PomodoroFragment.class, "handleDestinationChanged",
                "handleDestinationChanged(Landroidx/navigation/NavController;Landroidx/navigation/NavDestination;Landroid/os/Bundle;)V",
                0);
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // Both the controller and destination must be non-null; the bundle may be null and is
        // never read.
        Intrinsics.checkNotNullParameter(controller, "p0");
        Intrinsics.checkNotNullParameter(destination, "p1");
        int stable = PomodoroFragment.stable;
        PomodoroFragment fragment = this.fragment;
        int id = destination.getId();
        if (id == R.id.pomodoro_initial_fragment) {
            // Initial destination: center group visible (0 is View.VISIBLE), toolbar navigation
            // icon hidden, and running set to false, the only branch that touches the running
            // flag.
            fragment.updateLeftFabText(R.string.reset);
            ((FragmentPomodoroBinding) fragment.getBinding()).groupCenter.setVisibility(0);
            fragment.updateRightFab(R.drawable.ic_pomodoro_stop, 4, R.string.stop);
            Boolean visible = Boolean.FALSE;
            ResultUtils.sendResult(fragment, "main_toolbar_navigation_icon", BundleKt.bundleOf(new Pair("visible", visible)));
            fragment.getViewModel().isRunning.setValue(visible);
        } else if (id == R.id.pomodoro_start_timer) {
            fragment.updateLeftFabText(R.string.reset);
            ((FragmentPomodoroBinding) fragment.getBinding()).groupCenter.setVisibility(0);
            fragment.updateRightFab(R.drawable.ic_pomodoro_stop, 0, R.string.stop);
            Boolean visible = Boolean.TRUE;
            ResultUtils.sendResult(fragment, "main_toolbar_navigation_icon", BundleKt.bundleOf(new Pair("visible", visible)));
        } else if (id == R.id.pomodoro_result) {
            // Result destination: the left text becomes restart and the center group turns
            // invisible (4 is View.INVISIBLE), so it keeps its space in the layout.
            fragment.updateLeftFabText(R.string.restart);
            ((FragmentPomodoroBinding) fragment.getBinding()).groupCenter.setVisibility(4);
            fragment.updateRightFab(R.drawable.ic_pomodoro_stop, 4, R.string.stop);
            Boolean visible = Boolean.TRUE;
            ResultUtils.sendResult(fragment, "main_toolbar_navigation_icon", BundleKt.bundleOf(new Pair("visible", visible)));
        } else if (id == R.id.pomodoro_timer) {
            fragment.updateLeftFabText(R.string.reset);
            ((FragmentPomodoroBinding) fragment.getBinding()).groupCenter.setVisibility(0);
            // Timer destination is the only one that passes the finish icon and text for the right
            // button.
            fragment.updateRightFab(R.drawable.ic_pomodoro_finish, 0, R.string.finish);
            Boolean visible = Boolean.TRUE;
            ResultUtils.sendResult(fragment, "main_toolbar_navigation_icon", BundleKt.bundleOf(new Pair("visible", visible)));
        } else {
            Timber.Forest logger = Timber.Forest;
            // Timber's tag applies only to the next log call, so it must come right before d.
            logger.tag("PomodoroFragment");
            logger.d("Unknown destination: " + destination.getDisplayName());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any listener that is also a FunctionAdapter compares equal when its delegate matches;
        // for example two PomodoroNavigationListener objects made by separate PomodoroSupplier
        // calls for one fragment are equal.
        return obj instanceof NavController.OnDestinationChangedListener && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Built from the same delegate as equals, so equal listeners share a hash code.
        return getFunctionDelegate().hashCode();
    }
}
