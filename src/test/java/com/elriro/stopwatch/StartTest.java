/*
 * Starts StopwatchActivity twice on one Robolectric application. The first start must land on
 * onboarding, page its four-page pager forward and back, and reach the main screen through Skip.
 * The second start, after the first activity is destroyed, must go straight to the main screen
 * with the bottom navigation shown, so the skip is remembered across starts.
 */
package com.elriro.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RobolectricTestRunner;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The start as a user meets it: onboarding on a fresh install, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static NavController navController(StopwatchActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** Lets the main looper and the background dispatchers run until the condition holds. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // Unlike MainScreenStart.settle, this idles the main looper without moving its clock, so
        // only tasks already due run; the sleep gives background threads time. 250 tries of 20 ms
        // cap the wait at about 5 seconds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onboardingPagesThenMainAndSecondStartSkipsOnboarding() throws InterruptedException {
        ActivityController<StopwatchActivity> first = Robolectric.buildActivity(StopwatchActivity.class).setup();
        StopwatchActivity activity = first.get();
        settle(() -> navController(activity).getCurrentDestination().getId() == R.id.onboarding_fragment);
        assertEquals(R.id.onboarding_fragment, navController(activity).getCurrentDestination().getId());

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        // The action button moves the pager one page on, from 0 to 1.
        activity.findViewById(R.id.button_action).performClick();
        settle(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
        // Back on page 1 must return to the previous page instead of leaving onboarding.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> pager.getCurrentItem() == 0);
        assertEquals(0, pager.getCurrentItem());

        View skip = activity.findViewById(R.id.button_skip);
        skip.performClick();
        settle(() -> navController(activity).getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(R.id.main_fragment, navController(activity).getCurrentDestination().getId());
        // Destroying the first activity makes the second a fresh launch in the same application.
        first.pause().stop().destroy();

        StopwatchActivity second = Robolectric.buildActivity(StopwatchActivity.class).setup().get();
        settle(() -> navController(second).getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(R.id.main_fragment, navController(second).getCurrentDestination().getId());
        assertTrue(second.findViewById(R.id.bottom_navigation).isShown());
    }
}
