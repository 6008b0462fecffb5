/*
 * Robolectric tests that drive Home through the app's real start-up path and check the list the
 * Home adapter holds, the rows it draws and what edits there persist. Small helpers read the
 * adapter's current list, scroll a position into view before reading its holder, and count the
 * remove icons on screen. Most tests start the activity with startToMain and then poll with
 * settle, because Home fills its list asynchronously; they assert only once the awaited state is
 * reached. Tests that need data seed it through the component's objects before the activity
 * starts, so Home loads it on its first pass. The @After hook resets the stored settings between
 * tests.
 */
package com.elriro.stopwatch.feature.home;

import static com.elriro.stopwatch.MainScreenStart.component;
import static com.elriro.stopwatch.MainScreenStart.homeFragment;
import static com.elriro.stopwatch.MainScreenStart.call;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.HeaderItem;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.model.timer.TimerType;
import com.elriro.stopwatch.core.timer.TimerServiceTestBase;
import com.google.android.material.button.MaterialButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.domain.WorldClockRepository;
import app.home.QuickTimerStartTest;
import app.favorites.FavoritesRepositoryImpl;
import domain.ItemStore;
import home.ui.HomeAdapter;
import home.ui.HomeItemDiffCallback;
import ui.timers.RunningTimerAdapter;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment;
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteScreenTest;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import databinding.FragmentEditFavoriteBinding;

/** Home as the app shows it after onboarding, through the real graph and the real data. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Runs after every test, so settings that one test stored do not reach the next test, which
     * starts the app again from the same store.
     */
    @After
    public void freshSettings() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /**
     * Reads the list last submitted to the HomeAdapter rather than the drawn views, so it can be
     * checked before rows are laid out; the cast fails if the recycler holds another adapter.
     */
    private static List<Object> items(StopwatchActivity activity) {
        return ((HomeAdapter) recycler(activity).getAdapter()).getCurrentList();
    }

    /**
     * Looked up again on every call, so it follows whichever Home fragment is current, for example
     * after the edit screen has returned to Home.
     */
    private static RecyclerView recycler(StopwatchActivity activity) {
        return homeFragment(activity).requireView().findViewById(R.id.recycler_view);
    }

    /** The row at this position, scrolled onto the screen. */
    private static View row(StopwatchActivity activity, int position) throws InterruptedException {
        // A holder exists only for positions that are laid out, so the row is scrolled to first
        // and the wait below must succeed before its itemView is read.
        RecyclerView recycler = recycler(activity);
        recycler.scrollToPosition(position);
        settle(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Edit/Cancel button of the header at this position. */
    private static MaterialButton headerButton(StopwatchActivity activity, int position) throws InterruptedException {
        // The header row's own button; its text is what the tests check to tell Edit from Cancel.
        return row(activity, position).findViewById(R.id.button);
    }

    /**
     * Counts shown views with the remove-icon id in this subtree; a hidden view returns 0 at once,
     * and its children are not visited.
     */
    private static int shownRemoveIcons(View view) {
        if (!view.isShown()) {
            return 0;
        }
        // The view counts once itself if it is a remove icon, and its children are then added
        // recursively.
        int count = view.getId() == R.id.image_view_remove ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownRemoveIcons(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /** A timer that starts while Home shows the empty running-timers row gets its card there. */
    @Test
    public void aTimerStartedWhileHomeShowsGetsItsCard() throws Exception {
        // Waits for the empty running-timers placeholder first, so the timer starts while Home is
        // already showing.
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> items(activity).contains(HomeItem.NoRunningTimers.INSTANCE));
        // Starts a 60 000 ms timer named Tea through the timer list that the Home fragment uses,
        // as the app's quick-start path does.
        TimerServiceTestBase.startTimer(QuickTimerStartTest.timers(homeFragment(activity)), 60_000L, "Tea");
        // A clickable remove-timer control anywhere in the window is taken as the timer's card
        // being drawn.
        settle(() -> QuickTimerStartTest.clickable(activity.getWindow().getDecorView(), R.id.image_view_remove_timer, View.class) != null);
        // Once the card shows, the empty placeholder must be gone from the submitted list, not
        // merely hidden.
        assertFalse(items(activity).contains(HomeItem.NoRunningTimers.INSTANCE));
    }

    /** A timer's card, bound fresh, fills its bar to the time passed (30 s of 60: half). */
    @Test
    public void aRunningTimerCardShowsItsProgressOnItsFirstBind() {
        // Three no-op click callbacks; each returns kotlin.Unit because the adapter takes Kotlin
        // function types.
        RunningTimerAdapter adapter = new RunningTimerAdapter(item -> kotlin.Unit.INSTANCE, item -> kotlin.Unit.INSTANCE, item -> kotlin.Unit.INSTANCE);
        // A paused item whose 30_000 and 60_000 arguments are read back below as the bar's
        // progress and maximum.
        adapter.submitList(Arrays.asList(new RunningTimerItem(5, "Tea", TimerState.Paused, 30_000L, 60_000L, 0L, 30_000, 60_000, TimerType.Timer, false, false, false, 0L)));
        // Creates the holder directly with the app theme and view type 0, with no RecyclerView
        // layout pass, so only this first onBindViewHolder can set the bar.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(
                new android.view.ContextThemeWrapper(androidx.test.core.app.ApplicationProvider.getApplicationContext(), R.style.Theme_Stopwatch)), 0);
        adapter.onBindViewHolder(holder, 0);
        LinearProgressIndicator bar = holder.itemView.findViewById(R.id.progress_linear);
        // Max 60 000 with progress 30 000 is the half-full bar the test name describes.
        assertEquals(60_000, bar.getMax());
        assertEquals(30_000, bar.getProgress());
    }

    /** Quick timers of the same count but another preset are drawn again. */
    @Test
    public void changedQuickTimersOfTheSameCountAreNotTheSameContents() {
        // Both lists hold one preset, so only a comparison by contents can tell them apart; the
        // other preset must make the diff report a change and rebind the row.
        HomeItem.QuickTimers before = new HomeItem.QuickTimers(Arrays.asList(new ZalsaTixItem(1, 60_000L, ZalsaTixItem.Unit.MINUTE)), false);
        HomeItem.QuickTimers after = new HomeItem.QuickTimers(Arrays.asList(new ZalsaTixItem(2, 120_000L, ZalsaTixItem.Unit.MINUTE)), false);
        assertFalse(HomeItemDiffCallback.INSTANCE.areContentsTheSame(before, after));
        // A new QuickTimers that wraps the same list and edit flag must compare equal, so an
        // unchanged row is not drawn again.
        assertTrue(HomeItemDiffCallback.INSTANCE.areContentsTheSame(before, new HomeItem.QuickTimers(before.getTimers(), false)));
    }

    @Test
    public void freshInstallShowsTheQuickTimerPresetsAndTheEmptyRows() throws InterruptedException {
        // Waits for exactly ten items: the five sections, each with its header row and its content
        // row.
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> items(activity).size() == 10);
        List<Object> items = items(activity);
        // Running timers has a plain header with its empty row; quick timers has a header with an
        // Edit button that starts out of edit mode.
        assertEquals(Arrays.asList(new HomeItem.Header(HeaderItem.RUNNING_TIMERS), HomeItem.NoRunningTimers.INSTANCE,
                new HomeItem.HeaderWithEditButton(HeaderItem.QUICK_TIMERS, false)), items.subList(0, 3));
        // The six presets, after the add card.
        List<ZalsaTixItem> presets = ((HomeItem.QuickTimers) items.get(3)).getTimers();
        assertEquals(7, presets.size());
        assertEquals(ZalsaTixItem.Companion.getAddItem(), presets.get(0));
        // The explore row holds the default items (see ExploreScreenTest); the other rows are empty.
        assertEquals(new HomeItem.HeaderWithEditButton(HeaderItem.EXPLORE, false), items.get(4));
        assertTrue(items.get(5) instanceof HomeItem.Explore);
        assertEquals(Arrays.asList(new HomeItem.Header(HeaderItem.FAVORITES), HomeItem.NoFavorites.INSTANCE,
                new HomeItem.Header(HeaderItem.WORLD_CLOCK), HomeItem.NoWorldClocks.INSTANCE), items.subList(6, 10));
        // The empty rows' add buttons.
        assertTrue(row(activity, 1).findViewById(R.id.button_add_timer).isShown());
        assertTrue(row(activity, 7).findViewById(R.id.button_add_new).isShown());
        assertTrue(row(activity, 9).findViewById(R.id.card_view_add_world_clock).isShown());

        // Edit on the quick timers' header shows a remove icon on each preset; Cancel hides them.
        MaterialButton edit = headerButton(activity, 2);
        assertEquals("Edit", String.valueOf(edit.getText()));
        // Edit is checked through the list's inEditMode flag before the button is looked up again,
        // since the rebound header row may be a different view.
        edit.performClick();
        settle(() -> ((HomeItem.QuickTimers) items(activity).get(3)).getInEditMode());
        MaterialButton cancel = headerButton(activity, 2);
        assertEquals("Cancel", String.valueOf(cancel.getText()));
        // Any shown remove icon is enough here; after Cancel the count must be exactly zero.
        assertTrue(shownRemoveIcons(recycler(activity)) > 0);
        cancel.performClick();
        settle(() -> !((HomeItem.QuickTimers) items(activity).get(3)).getInEditMode());
        assertEquals("Edit", String.valueOf(headerButton(activity, 2).getText()));
        assertEquals(0, shownRemoveIcons(recycler(activity)));
    }

    @Test
    public void eachHeaderEditsItsOwnSection() throws Exception {
        // A world clock, an explore timer and a favourite, stored as the app's own screens store them.
        WorldClockRepository clocks = (WorldClockRepository) component().tagUseCase.get();
        ItemStore explore = (ItemStore) component().syncUseCase.get();
        FavoritesRepositoryImpl favorites = (FavoritesRepositoryImpl) component().statsUseCase.get();
        // call invokes each store method by its name; the data is stored before startToMain, so
        // Home reads it on its first load.
        call(clocks, "setWorldClockVisible", 1, true);
        call(explore, "saveItem", new ExploreItem(0, "Tea", 180000L, "tea", "", "#FF0000", "Steep"));
        call(favorites, "addFavorite", 60000L, "Run", "Sport", 0xFF0000, "red", -1, "Timer");

        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // Waits until item 9 is the WorldClocks row rather than the empty-clocks row, which shows
        // that the clock stored above was loaded.
        settle(() -> items(activity).size() == 10 && items(activity).get(9) instanceof HomeItem.WorldClocks);
        List<Object> items = items(activity);
        assertEquals(new HomeItem.HeaderWithEditButton(HeaderItem.EXPLORE, false), items.get(4));
        // With a favourite present, the Favorites header has a plain button and no edit toggle,
        // unlike Explore and World clock.
        assertEquals(new HomeItem.HeaderWithButton(HeaderItem.FAVORITES), items.get(6));
        assertEquals(new HomeItem.HeaderWithEditButton(HeaderItem.WORLD_CLOCK, false), items.get(8));

        // Turning on World clock edit mode must leave Explore untouched.
        headerButton(activity, 8).performClick();
        settle(() -> ((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertTrue(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertEquals("Cancel", String.valueOf(headerButton(activity, 8).getText()));

        // Turning on Explore edit mode must leave World clock on and Quick timers off, so each
        // header sets only its own section's flag.
        headerButton(activity, 4).performClick();
        settle(() -> ((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertTrue(((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertTrue(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.QuickTimers) items(activity).get(3)).getInEditMode());

        // Turning World clock off again leaves Explore on, which shows that the toggles are
        // independent in both directions.
        headerButton(activity, 8).performClick();
        settle(() -> !((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertTrue(((HomeItem.Explore) items(activity).get(5)).getEditMode());
    }

    /** The row of world clocks (Home's last section), its adapter's cities in their order. */
    private static List<String> cities(StopwatchActivity activity) throws InterruptedException {
        List<String> cities = new java.util.ArrayList<>();
        // The nested adapter's list can hold other kinds of items; only WorldClockItem2 entries
        // are taken as cities.
        for (Object item : ((worldclock.WorldClockAdapter) clockRow(activity).getAdapter()).getCurrentList()) {
            if (item instanceof worldclock.WorldClockItem2) {
                cities.add(((worldclock.WorldClockItem2) item).worldClock.getCity());
            }
        }
        return cities;
    }

    private static RecyclerView clockRow(StopwatchActivity activity) throws InterruptedException {
        // The clock row is the nested RecyclerView held in the binding of the
        // WorldClocksViewHolder at Home position 9; row scrolls that position into view first.
        return ((app.home2.WorldClocksViewHolder) recycler(activity).getChildViewHolder(row(activity, 9))).binding.second;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
    public void aWorldClockDraggedAlongItsRowKeepsItsNewPlace() throws Exception {
        // The three clocks are made visible before the app starts, in the order the assertion
        // below expects them.
        WorldClockRepository clocks = (WorldClockRepository) component().tagUseCase.get();
        for (int id : new int[]{191, 373, 394}) { // Tokyo, London, New York
            call(clocks, "setWorldClockVisible", id, true);
        }
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> items(activity).size() == 10 && items(activity).get(9) instanceof HomeItem.WorldClocks);
        // The nested adapter fills after the outer row appears, so this waits for all three
        // cities; the InterruptedException is wrapped because the condition lambda cannot throw
        // it.
        settle(() -> {
            try {
                return cities(activity).size() == 3;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(Arrays.asList("Tokyo", "London", "New York"), cities(activity));

        // Tokyo held and dragged past New York (the row scrolled to its end first, as a finger would).
        RecyclerView row = clockRow(activity);
        // The comment above treats nested position 1 as Tokyo and 3 as New York; both holders must
        // be laid out before the drag can use their views.
        row.scrollToPosition(3);
        settle(() -> row.findViewHolderForAdapterPosition(3) != null && row.findViewHolderForAdapterPosition(1) != null);
        MainScreenStart.drag(row.findViewHolderForAdapterPosition(1).itemView, row.findViewHolderForAdapterPosition(3).itemView);
        // Waits on the database rather than the view, because the new order reaches storage
        // asynchronously; the adapter is then checked to match it.
        settle(() -> storedCities().equals(Arrays.asList("London", "New York", "Tokyo")));
        assertEquals(Arrays.asList("London", "New York", "Tokyo"), storedCities());
        assertEquals(Arrays.asList("London", "New York", "Tokyo"), cities(activity));
    }

    /** The selected clocks' cities in their stored order. */
    private static List<String> storedCities() {
        // Opens the app's SQLite file read-only and bypasses its data layer, so the test sees
        // exactly what was persisted; try-with-resources closes the cursor and the database.
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        List<String> cities = new java.util.ArrayList<>();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                context.getDatabasePath(com.elriro.stopwatch.core.database.StopwatchDatabase.NAME).getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor cursor = db.rawQuery("SELECT city FROM world_clocks WHERE selected = 1 ORDER BY `order`", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is city, the only selected column; rows arrive sorted by the order
                // column, which is backticked because ORDER is an SQL keyword.
                cities.add(cursor.getString(0));
            }
        }
        return cities;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
    public void anEditedFavouriteIsDrawnAgainAtOnce() throws Exception {
        // A 120-second favourite, drawn on Home as 00:02:00.
        EditFavoriteScreenTest.addFavorite(120, "Coffee", "Kitchen", EditFavoriteScreenTest.BLUE, "Blue", "Timer");
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // homeFragment is checked first because favouriteTime dereferences it, and it is null
        // while another screen is current.
        settle(() -> homeFragment(activity) != null && favouriteTime(activity).equals("00:02:00"));
        assertEquals("00:02:00", favouriteTime(activity));

        // Its more button opens the edit screen: 0:04:15, orange, saved; back on Home at once.
        homeFragment(activity).requireView().findViewById(R.id.button_more).performClick();
        // Waits until the edit screen has its view and has loaded the name Coffee, so the form is
        // filled before the test edits it.
        settle(() -> MainScreenStart.currentScreen(activity) instanceof EditFavoriteFragment && MainScreenStart.currentScreen(activity).getView() != null
                && "Coffee".equals(((EditFavoriteFragment) MainScreenStart.currentScreen(activity)).getBinding().editName.getText().toString()));
        FragmentEditFavoriteBinding binding = ((EditFavoriteFragment) MainScreenStart.currentScreen(activity)).getBinding();
        ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.setText("4");
        ((TimeUnitView) binding.timePicker.timeUnitViews.get(2)).binding.input.setText("15");
        // The colour list is expected to show six options; the one at index 3 is the colour
        // asserted at the end.
        binding.imageColorDropdown.performClick();
        settle(() -> binding.recyclerView.getChildCount() == 6);
        binding.recyclerView.getChildAt(3).performClick();
        binding.buttonSaveChanges.performClick();
        // The time fields at index 1 and 2 were set to 4 and 15, which Home should draw as
        // 00:04:15 straight after saving.
        settle(() -> homeFragment(activity) != null && favouriteTime(activity).equals("00:04:15"));
        assertEquals("00:04:15", favouriteTime(activity));
        // getIndicatorColor returns an array; its first entry is the colour chosen in the
        // dropdown.
        assertEquals(0xFFFF9800, ((LinearProgressIndicator) homeFragment(activity).requireView().findViewById(R.id.progress_linear)).getIndicatorColor()[0]);
    }

    private static String favouriteTime(StopwatchActivity activity) {
        android.widget.TextView time = homeFragment(activity).requireView().findViewById(R.id.text_elapsed_time);
        // Returns an empty string when no elapsed-time view is found, so the settle conditions can
        // call equals without a null check.
        return time == null ? "" : time.getText().toString();
    }
}
