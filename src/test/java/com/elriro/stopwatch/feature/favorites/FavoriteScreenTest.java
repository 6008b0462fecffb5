/*
 * Drives the Favourites list end to end in Robolectric. A helper fills and saves Home's
 * add-favourite dialog, opens the list through Home's "See all", and waits until exactly one
 * favourite card is drawn; both tests build on that state. One test removes the favourite through
 * the remove dialog and expects the empty row with the add button hidden. The other first checks
 * the empty row of a fresh start, then taps the saved card and checks the timer it starts. Every
 * step that changes screens is followed by settle, which polls a condition, because fragments and
 * lists update after the click returns.
 */
package com.elriro.stopwatch.feature.favorites;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;
import com.elriro.stopwatch.feature.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.TimersLocalDataSource;
import databinding.DialogAddFavoriteBinding;
import databinding.MainScreenBinding;

/** The Favourites tab lists a favourite made from Home, and its card starts its timer. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteScreenTest {
    /**
     * Runs after every test, whether it passed or failed, so MainScreenStart.resetSettings is
     * always called before the next test starts.
     */
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /**
     * Scans Home's parent fragment manager for the add-favourite dialog. Null means the dialog is
     * not attached, so settle can wait both for it to open and for it to close after Save.
     */
    private static AddFavoriteDialogFragment dialog(HomeFragment home) {
        for (Fragment fragment : home.getParentFragmentManager().getFragments()) {
            if (fragment instanceof AddFavoriteDialogFragment) {
                return (AddFavoriteDialogFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(StopwatchActivity activity) {
        // The casts assume the current screen is the FavoriteFragment, so callers reach this only
        // after checking that; in the settle conditions below, the && short-circuits so the
        // instanceof test always runs first.
        return ((MainScreenBinding) ((FavoriteFragment) MainScreenStart.currentScreen(activity)).getBinding()).recyclerView;
    }

    /** Saves "Tea" (5 minutes, Kitchen) through Home's add-favourite dialog, then opens the tab. */
    private static void addTeaAndOpenTab(StopwatchActivity activity) throws InterruptedException {
        HomeFragment home = MainScreenStart.homeFragment(activity);
        home.onAddFavorite();
        // Waits for the dialog's binding as well as the dialog itself, since its fields can only
        // be filled once the binding is set.
        settle(() -> dialog(home) != null && dialog(home).binding != null);
        AddFavoriteDialogFragment dialog = dialog(home);
        DialogAddFavoriteBinding binding = (DialogAddFavoriteBinding) dialog.getBinding();
        ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.setText("5");
        binding.addName.setText("Tea");
        binding.addCategory.setText("Kitchen");
        binding.buttonSave.performClick();
        // The dialog leaving the fragment manager marks the save as finished before the list is
        // opened.
        settle(() -> dialog(home) == null);
        // The favourites list opens from Home's favourites header ("See all"); it has no tab.
        home.onSeeAllFavorites();
        // One child whose type is list_item_favorites means the saved card is drawn, not the empty
        // row; both tests read child 0 as that card.
        settle(() -> MainScreenStart.currentScreen(activity) instanceof FavoriteFragment && MainScreenStart.currentScreen(activity).getView() != null
                && list(activity).getChildCount() == 1
                && list(activity).getAdapter().getItemViewType(0) == R.layout.list_item_favorites);
    }

    @Test
    public void removingTheFavouriteLeavesTheEmptyRow() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        addTeaAndOpenTab(activity);
        // The card's like button does not delete at once: it moves the main navigation to the
        // remove-favourite dialog.
        list(activity).getChildAt(0).findViewById(R.id.button_like).performClick();
        settle(() -> MainScreenStart.mainNavController(activity).getCurrentDestination().getId() == R.id.remove_favorite_dialog);
        // The dialog is a child of the main nav host, not of the favourites fragment, so it is
        // looked up in the host's child fragment manager. Settle waits until its view exists so
        // its Remove button can be found.
        Fragment host = MainScreenStart.mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        settle(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.elriro.stopwatch.feature.favorites.dialog.RemoveFavoriteDialogFragment && f.getView() != null));
        com.elriro.stopwatch.feature.favorites.dialog.RemoveFavoriteDialogFragment remove = (com.elriro.stopwatch.feature.favorites.dialog.RemoveFavoriteDialogFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elriro.stopwatch.feature.favorites.dialog.RemoveFavoriteDialogFragment).findFirst().get();
        remove.getView().findViewById(R.id.button_remove).performClick();
        // After Remove, navigation returns to the list and the adapter holds a single item of the
        // no-favourite type, so the empty state replaces the card rather than the list going
        // blank.
        settle(() -> MainScreenStart.mainNavController(activity).getCurrentDestination().getId() == R.id.favorite_fragment
                && list(activity).getAdapter().getItemCount() == 1
                && list(activity).getAdapter().getItemViewType(0) == R.layout.list_item_no_favorite);
        assertEquals(R.layout.list_item_no_favorite, list(activity).getAdapter().getItemViewType(0));
        // With no favourites left, the list's floating action button is gone.
        assertEquals(View.GONE, ((MainScreenBinding) ((FavoriteFragment) MainScreenStart.currentScreen(activity)).getBinding()).fab.getVisibility());
    }

    @Test
    public void savedFavouriteIsListedAndItsCardStartsItsTimer() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        HomeFragment home = MainScreenStart.homeFragment(activity);
        // The timers store is taken from Home at the start so the test can later read the timer
        // the card creates, after Home has been left.
        TimersLocalDataSource timers = app.home.QuickTimerStartTest.timers(home);

        // A fresh install: the list shows the empty row.
        home.onSeeAllFavorites();
        settle(() -> MainScreenStart.currentScreen(activity) instanceof FavoriteFragment && MainScreenStart.currentScreen(activity).getView() != null
                && list(activity).getAdapter().getItemCount() == 1);
        assertEquals(R.layout.list_item_no_favorite, list(activity).getAdapter().getItemViewType(0));

        // Back on Home, a favourite saved through the add-favourite dialog is listed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After the back press, settle waits for Home to be reachable again before
        // addTeaAndOpenTab uses it.
        settle(() -> MainScreenStart.homeFragment(activity) != null);
        addTeaAndOpenTab(activity);
        View card = list(activity).getChildAt(0);
        assertEquals("Tea", ((android.widget.TextView) card.findViewById(R.id.text_header)).getText().toString());
        assertEquals("Kitchen", ((android.widget.TextView) card.findViewById(R.id.text_category)).getText().toString());

        // Tapping the card starts a timer of the favourite's length and opens the Timer screen (on
        // the first timer, under the countdown-setting dialog).
        card.performClick();
        // Both conditions are polled together, since the timer store and the navigation update
        // separately.
        settle(() -> !timers.getTimers().isEmpty()
                && MainScreenStart.mainNavController(activity).getCurrentDestination().getId() == R.id.timer_countdown_setting_dialog);
        assertEquals(R.id.timer_countdown_setting_dialog, MainScreenStart.mainNavController(activity).getCurrentDestination().getId());
        assertEquals(R.id.timer_fragment, MainScreenStart.mainNavController(activity).getPreviousBackStackEntry().getDestination().getId());
        // The minutes field got "5", so the timer lasts 5 × 60 000 = 300 000 ms, and it takes the
        // favourite's name as its title.
        assertEquals(300_000L, timers.getTimers().get(0).getDurationMillis());
        assertEquals("Tea", timers.getTimers().get(0).getTitle());
    }
}
