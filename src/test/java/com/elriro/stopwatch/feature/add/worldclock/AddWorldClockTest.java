/*
 * Checks that a city searched and tapped in the world clock sheet becomes a selected world clock.
 * settle() pumps the main looper until a condition holds; appNav(), homeHost() and sheet() go down
 * the nested navigation hosts to find Home and the sheet; row() forces a layout and finds a list
 * row by its location text; worldClocks() reads the stored clocks from the app component's
 * repository, blocking until the read is done. The test starts the activity, skips onboarding if
 * it shows, checks the stored clocks, opens the sheet from Home, searches "tokyo", taps the row,
 * then waits until Tokyo is selected and the sheet is closed.
 */
package com.elriro.stopwatch.feature.add.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import app.domain.WorldClock;
import com.elriro.stopwatch.feature.home.HomeFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.AppComponent;
import app.di.BaseApplication;
import app.storage.WorldClockRepository;
import app.ui.list.SearchListBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's "add a city" opens the world clock sheet; a searched city tapped there becomes a world clock. */
@RunWith(RobolectricTestRunner.class)
public class AddWorldClockTest {

    /**
     * Each round checks the condition first, then idles the main looper and sleeps 20 ms, for at
     * most 250 rounds, that is 5 seconds of sleep; the final idle always runs, even when the
     * condition held at once.
     */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavController appNav(StopwatchActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static FragmentManager homeHost(StopwatchActivity activity) {
        // The app host's primary navigation fragment is the main screen, whose
        // main_nav_host_fragment holds Home; the returned manager is the one that holds Home and
        // the sheet.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
    }

    private static AddWorldClockBottomDialogFragment sheet(StopwatchActivity activity) {
        for (Fragment fragment : homeHost(activity).getFragments()) {
            // Only an added sheet counts, so a dismissed one still listed gives null.
            if (fragment instanceof AddWorldClockBottomDialogFragment && fragment.isAdded()) {
                return (AddWorldClockBottomDialogFragment) fragment;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        // Measured and laid out at 1080 × 1600 so that the RecyclerView binds its visible rows;
        // without a layout it has no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.text_view_location);
            if (label != null && text.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<WorldClock> worldClocks(StopwatchActivity activity) throws InterruptedException {
        // The tagRepository field of the app component is used as the WorldClockRepository;
        // runBlocking then calls its suspending getWorldClocks.
        WorldClockRepository repository = (WorldClockRepository) ((AppComponent) ((BaseApplication) activity.getApplication()).generatedComponent()).tagRepository.get();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> repository.getWorldClocks((kotlin.coroutines.Continuation) cont));
        return (List<WorldClock>) result;
    }

    /**
     * InterruptedException is wrapped so that selected() can be used inside settle's
     * BooleanSupplier; a city missing from the stored clocks fails the test.
     */
    private static boolean selected(StopwatchActivity activity, String city) {
        try {
            for (WorldClock clock : worldClocks(activity)) {
                if (clock.getCity().equals(city)) {
                    return clock.isSelected();
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError(city + " is not among the world clocks");
    }

    @Test
    public void searchedCityTappedInTheSheetBecomesAWorldClock() throws InterruptedException {
        StopwatchActivity activity = Robolectric.buildActivity(StopwatchActivity.class).setup().get();
        // Onboarding shows on a fresh install only (the settings store may outlive one test).
        settle(() -> appNav(activity).getCurrentDestination().getId() != R.id.initial_fragment);
        if (appNav(activity).getCurrentDestination().getId() == R.id.onboarding_fragment) {
            // Skipping onboarding moves navigation on to the main screen that the next wait
            // expects.
            activity.findViewById(R.id.button_skip).performClick();
        }
        settle(() -> appNav(activity).getCurrentDestination().getId() == R.id.main_fragment);
        // 418 stored clocks, with Tokyo not selected before the sheet is used.
        assertEquals(418, worldClocks(activity).size());
        assertTrue(!selected(activity, "Tokyo"));

        HomeFragment home = (HomeFragment) homeHost(activity).getPrimaryNavigationFragment();
        home.onAddWorldClock();
        settle(() -> sheet(activity) != null && sheet(activity).getView() != null);
        AddWorldClockBottomDialogFragment sheet = sheet(activity);
        assertNotNull(sheet);
        RecyclerView list = ((SearchListBinding) sheet.getBinding()).recyclerView;
        // Waits until the list holds more than the 418 clocks, that is the clocks and their letter
        // headers.
        settle(() -> list.getAdapter().getItemCount() > 418);
        // Every clock under a header of its first letter.
        assertTrue(list.getAdapter().getItemCount() > 418);

        ((SearchListBinding) sheet.getBinding()).searchInput.setText("tokyo");
        // The search leaves two items: one header and the one matching Tokyo row.
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        View tokyo = row(list, "Tokyo, Japan");
        assertNotNull(tokyo);
        tokyo.performClick();

        // Waits for both the sheet closing and the selection being stored, since either may happen
        // first.
        settle(() -> sheet(activity) == null && selected(activity, "Tokyo"));
        assertTrue(selected(activity, "Tokyo"));
        assertNull(sheet(activity));
    }
}
