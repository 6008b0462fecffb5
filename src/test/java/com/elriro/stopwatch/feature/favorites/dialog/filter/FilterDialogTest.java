/*
 * Checks the favourites filter sheet both through the UI and directly against the repository.
 * openSheet stores two favourites that differ in category and type, opens the list from Home, then
 * opens the sheet. apply presses the sheet's primary button and waits for the list to reach an
 * expected size. names reads the drawn headers, so results are compared by name in list order. The
 * last test skips the UI and calls the repository's getFavorites with category and type sets,
 * tracing each combination over three favourites.
 */
package com.elriro.stopwatch.feature.favorites.dialog.filter;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.Favorites;
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteScreenTest;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.data.FavoriteRepository;
import app.dispatch2.DispatchersProvider;
import databinding.ControlPanelBinding;
import sync.FavoriteSets;

/** The favourites' filter sheet: a category or a type keeps only the favourites that match. */
@RunWith(RobolectricTestRunner.class)
public class FilterDialogTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    private static RecyclerView list(StopwatchActivity activity) {
        return EditFavoriteScreenTest.favoritesList(activity);
    }

    /**
     * Reads only the laid-out children, so it lists what is on screen. A child without a
     * text_header view adds null, keeping one entry per row.
     */
    private static List<String> names(StopwatchActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            TextView header = list(activity).getChildAt(i).findViewById(R.id.text_header);
            names.add(header == null ? null : header.getText().toString());
        }
        return names;
    }

    /**
     * Returns the sheet only once its view exists, so null covers both "not yet shown" and
     * "dismissed"; apply relies on the second meaning.
     */
    private static FilterDialogFragment sheet(StopwatchActivity activity) {
        Fragment host = MainScreenStart.mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FilterDialogFragment && fragment.getView() != null) {
                return (FilterDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Tea (Kitchen, a timer) and Run (Sport, a stopwatch) in the favourites list, then its filter sheet. */
    private static ControlPanelBinding openSheet(StopwatchActivity activity) throws Exception {
        // Tea is stored with 180 and the Timer type, Run with 0 and the Stopwatch type. Because
        // they differ in both category and type, each single filter keeps exactly one of them.
        EditFavoriteScreenTest.addFavorite(180, "Tea", "Kitchen", EditFavoriteScreenTest.BLUE, "Blue", "Timer");
        EditFavoriteScreenTest.addFavorite(0, "Run", "Sport", EditFavoriteScreenTest.GREEN, "Green", "Stopwatch");
        MainScreenStart.homeFragment(activity).onSeeAllFavorites(); // Home's favourites header: "See all"
        // Two children mean both cards are drawn before the filter is opened.
        settle(() -> MainScreenStart.currentScreen(activity).getView() != null && list(activity).getChildCount() == 2);
        activity.findViewById(R.id.layout_filter).performClick();
        // Waits until the view model's filter state no longer prints an empty category list, so
        // the categories have loaded and the chips clicked later can be built.
        settle(() -> sheet(activity) != null && !sheet(activity).getViewModel().filterState.getValue().toString().contains("categories=[]"));
        return (ControlPanelBinding) sheet(activity).getBinding();
    }

    private static void apply(StopwatchActivity activity, ControlPanelBinding binding, int count) throws InterruptedException {
        // The primary button applies the choice and closes the sheet. The wait also checks the row
        // count, because the list redraws after the sheet goes.
        binding.primaryButton.performClick();
        settle(() -> sheet(activity) == null && list(activity).getChildCount() == count);
    }

    @Test
    public void aCategoryKeepsItsFavourites() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        ControlPanelBinding binding = openSheet(activity);
        // frameA brings out the category chips: two of them, one per stored category, with Kitchen
        // first.
        binding.frameA.performClick();
        settle(() -> binding.layoutCategory.getChildCount() == 2);
        Chip kitchen = (Chip) binding.layoutCategory.getChildAt(0);
        assertEquals("Kitchen", kitchen.getText().toString());
        kitchen.setChecked(true);
        apply(activity, binding, 1);

        assertEquals(List.of("Tea"), names(activity));
        // The filter counter next to the filter button reads "(1)" for the single chosen category.
        assertEquals("(1)", ((TextView) activity.findViewById(R.id.txt_filter_count)).getText().toString());
    }

    @Test
    public void theStopwatchBoxKeepsStopwatchesAndResetShowsAll() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        ControlPanelBinding binding = openSheet(activity);
        binding.frameB.performClick();
        // frameB brings out the type boxes; ticking only Stopwatch keeps Run and drops Tea.
        binding.cbStopwatch.setChecked(true);
        apply(activity, binding, 1);
        assertEquals(List.of("Run"), names(activity));

        // The sheet opens again with the filter chosen; Reset clears it.
        activity.findViewById(R.id.layout_filter).performClick();
        // Reopening waits for the stopwatch box to come back ticked, which shows the sheet
        // restores the filter already applied.
        settle(() -> sheet(activity) != null && ((ControlPanelBinding) sheet(activity).getBinding()).cbStopwatch.isChecked());
        ControlPanelBinding again = (ControlPanelBinding) sheet(activity).getBinding();
        assertTrue(again.cbStopwatch.isChecked());
        // The secondary button clears the choices, but they take effect only through apply, which
        // expects both favourites back in their stored order.
        again.secondaryButton.performClick();
        apply(activity, again, 2);
        assertEquals(List.of("Tea", "Run"), names(activity));
    }

    /** The favourites use case's filter rule: categories and types both apply; no filter keeps all. */
    @Test
    public void categoriesAndTypesFilterTogether() throws Exception {
        // An empty store with no filter yields the single NoFavorites marker rather than an empty
        // list; the method is called through MainScreenStart.call by its name.
        FavoriteRepository repository = new FavoriteRepository(new DispatchersProvider(), EditFavoriteScreenTest.favorites(), 3);
        assertEquals(List.of(Favorites.NoFavorites.INSTANCE), MainScreenStart.call(repository, "getFavorites", new FavoriteSets(Set.of(), Set.of())));

        EditFavoriteScreenTest.addFavorite(180, "Tea", "Kitchen", EditFavoriteScreenTest.BLUE, "Blue", "Timer");
        EditFavoriteScreenTest.addFavorite(0, "Run", "Sport", EditFavoriteScreenTest.GREEN, "Green", "Stopwatch");
        EditFavoriteScreenTest.addFavorite(0, "Dough", "Kitchen", EditFavoriteScreenTest.GREEN, "Green", "Stopwatch");

        assertEquals(List.of("Tea", "Run", "Dough"), favouriteNames(repository, Set.of(), Set.of()));
        // Traced over Tea, Run and Dough: Kitchen keeps Tea and Dough, Stopwatch keeps Run and
        // Dough, and both together keep only Dough. So categories and types combine as AND, while
        // an empty set places no limit.
        assertEquals(List.of("Tea", "Dough"), favouriteNames(repository, Set.of("Kitchen"), Set.of()));
        assertEquals(List.of("Run", "Dough"), favouriteNames(repository, Set.of(), Set.of("Stopwatch")));
        assertEquals(List.of("Dough"), favouriteNames(repository, Set.of("Kitchen"), Set.of("Stopwatch")));
        // Filters that match nothing leave the list empty, without the no-favourites row.
        assertEquals(List.of(), favouriteNames(repository, Set.of("Garden"), Set.of()));
    }

    /**
     * Each item is cast to Favorites.Favorite, so this helper is only used once favourites exist;
     * the NoFavorites marker of an empty store would fail the cast.
     */
    private static List<String> favouriteNames(FavoriteRepository repository, Set<String> categories, Set<String> types) throws Exception {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) MainScreenStart.call(repository, "getFavorites", new FavoriteSets(categories, types))) {
            names.add(((Favorites.Favorite) item).getFavourite().getName());
        }
        return names;
    }
}
