/*
 * Checks the main screen of StopwatchActivity under Robolectric. After
 * MainScreenStart.startToMain, the activity's graph must sit on main_fragment and the nested graph
 * on home_fragment, and the toolbar and bottom tabs must match. A second test leaves the main
 * screen for onboarding and then delivers a home deep link. It checks that both graphs land back
 * on Home with a freshly built HomeFragment whose list is shown.
 */
package com.elriro.stopwatch.feature.main;

import static com.elriro.stopwatch.MainScreenStart.appNavController;
import static com.elriro.stopwatch.MainScreenStart.homeFragment;
import static com.elriro.stopwatch.MainScreenStart.mainNavController;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.feature.home.HomeFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen: toolbar, bottom navigation and the nested graph with Home first. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @After
    public void freshSettings() throws InterruptedException {
        // Runs after each test, so settings a test stores are reset before the next one starts.
        MainScreenStart.resetSettings();
    }

    @Test
    public void showsHomeWithItsMenuAndTheTabs() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // Two controllers are checked: the activity-level one must be on the main screen and the
        // nested one on Home, so a start that lands anywhere else fails one of them.
        assertEquals(R.id.main_fragment, appNavController(activity).getCurrentDestination().getId());
        assertEquals(R.id.home_fragment, mainNavController(activity).getCurrentDestination().getId());

        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Home", String.valueOf(toolbar.getTitle()));
        // Exactly one menu item is expected, so any extra action added to Home's toolbar fails
        // this check.
        assertEquals(1, toolbar.getMenu().size());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        assertTrue(tabs.getMenu().findItem(R.id.home_fragment).isChecked());
    }

    @Test
    public void homeDeepLinkReturnsToHome() throws InterruptedException {
        ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        StopwatchActivity activity = controller.get();
        // Held so the deep link can be shown to replace the fragment rather than reuse it.
        HomeFragment before = homeFragment(activity);
        // A screen of the activity's graph above the main screen.
        appNavController(activity).navigate(R.id.onboarding_fragment);
        settle(() -> appNavController(activity).getCurrentDestination().getId() == R.id.onboarding_fragment);
        assertEquals(R.id.onboarding_fragment, appNavController(activity).getCurrentDestination().getId());

        // Delivers the VIEW intent to the running activity as a new intent; the wait below ends
        // only once a Home fragment other than the held one exists.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("stopwatch-app://home")));
        settle(() -> homeFragment(activity) != null && homeFragment(activity) != before);
        assertEquals(R.id.main_fragment, appNavController(activity).getCurrentDestination().getId());
        assertEquals(R.id.home_fragment, mainNavController(activity).getCurrentDestination().getId());
        assertNotSame(before, homeFragment(activity));
        assertTrue(activity.findViewById(R.id.recycler_view).isShown());
    }
}
