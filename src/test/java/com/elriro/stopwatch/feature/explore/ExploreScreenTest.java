/*
 * Covers the explore items seeded into Home's explore row on first run, and an item's own screen
 * with its timer. The static helpers find the row, its titles, items and cards by reading the row
 * adapter's current list and scrolling holders into view; AddExploreSheetTest reuses them.
 * openStudy taps the Study card and returns the TimersLocalDataSource that Home works on. That
 * lets tests read the timer's state directly while pressing buttons on screen. Tests needing an
 * immediate start first store settings with the countdown off.
 */
package com.elriro.stopwatch.feature.explore;

import static com.elriro.stopwatch.MainScreenStart.pass;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.feature.countdown.setting.CountDownSettingDialogFragment;
import com.elriro.stopwatch.feature.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.explore3.ExploreEntry;
import app.explore3.ExploreListAdapter;
import app.home.QuickTimerStartTest;
import app.storage.TimersLocalDataSource;
import home.ui.HomeAdapter;

/**
 * The explore timers from Home's explore row: the items that the first run copies from the cloud
 * store, an item's screen with its timer (start, pause, resume, cancel).
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreScreenTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /** The countdown-setting dialog was answered with the countdown off: a start runs at once. */
    static void countdownOff() throws InterruptedException {
        // Marks the countdown dialog as already answered, with the countdown off, so a start does
        // not stop at that dialog.
        MainScreenStart.storeSettings(settings -> settings.setTimerCountdownDialogShown(true).setTimerCountdownOn(false));
    }

    /** Home's explore row (its list of cards), scrolled onto the screen. */
    static RecyclerView exploreRow(StopwatchActivity activity) throws InterruptedException {
        RecyclerView home = MainScreenStart.homeFragment(activity).requireView().findViewById(R.id.recycler_view);
        // Home's list must hold more than five entries, with a HomeItem.Explore at position 5. Its
        // holder exists only after scrolling, hence both waits. The holder's item view is itself
        // the row's RecyclerView.
        settle(() -> ((HomeAdapter) home.getAdapter()).getCurrentList().size() > 5
                && ((HomeAdapter) home.getAdapter()).getCurrentList().get(5) instanceof HomeItem.Explore);
        home.scrollToPosition(5);
        settle(() -> home.findViewHolderForAdapterPosition(5) != null);
        return (RecyclerView) home.findViewHolderForAdapterPosition(5).itemView;
    }

    /** The titles of the row's explore cards, in their order. */
    static List<String> titles(RecyclerView row) {
        List<String> titles = new ArrayList<>();
        for (Object entry : ((ExploreListAdapter) row.getAdapter()).getCurrentList()) {
            // Only ExploreEntry elements count, and other kinds of element in the adapter list are
            // skipped.
            if (entry instanceof ExploreEntry) {
                titles.add(((ExploreEntry) entry).explore.getTitle());
            }
        }
        return titles;
    }

    /**
     * Returns the first item with this title, or null when none has it.
     */
    static ExploreItem item(RecyclerView row, String title) {
        for (Object entry : ((ExploreListAdapter) row.getAdapter()).getCurrentList()) {
            if (entry instanceof ExploreEntry && ((ExploreEntry) entry).explore.getTitle().equals(title)) {
                return ((ExploreEntry) entry).explore;
            }
        }
        return null;
    }

    /** The card of the item with this title, scrolled onto the screen. */
    static View card(RecyclerView row, String title) throws InterruptedException {
        List<Object> entries = ((ExploreListAdapter) row.getAdapter()).getCurrentList();
        // get() throws NoSuchElementException when no card has this title. indexOf then finds that
        // same entry's position for the scroll.
        int position = entries.indexOf(entries.stream().filter(e -> e instanceof ExploreEntry
                && ((ExploreEntry) e).explore.getTitle().equals(title)).findFirst().get());
        row.scrollToPosition(position);
        settle(() -> row.findViewHolderForAdapterPosition(position) != null);
        return row.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View explore(StopwatchActivity activity) {
        // Null unless the explore screen is current, so shown() is false while any other screen is
        // up.
        return MainScreenStart.currentScreen(activity) instanceof ExploreFragment ? MainScreenStart.currentScreen(activity).getView() : null;
    }

    /**
     * Requires the explore screen to be current; otherwise explore() is null and this throws.
     */
    private static String text(StopwatchActivity activity, int id) {
        return ((TextView) explore(activity).findViewById(id)).getText().toString();
    }

    private static boolean shown(StopwatchActivity activity, int id) {
        return explore(activity) != null && explore(activity).findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens Study from Home's row; returns the timers that Home's view model works on. */
    private static TimersLocalDataSource openStudy(StopwatchActivity activity) throws InterruptedException {
        HomeFragment home = MainScreenStart.homeFragment(activity);
        // The timers are read from Home before the card tap leaves it.
        TimersLocalDataSource timers = QuickTimerStartTest.timers(home);
        card(exploreRow(activity), "Study").performClick();
        settle(() -> explore(activity) != null && "Study".equals(text(activity, R.id.text_title)));
        return timers;
    }

    private static TimerState state(TimersLocalDataSource timers) {
        // The explore timer is the one with id 1, and get() throws if it is absent.
        return timers.getTimers().stream().filter(t -> t.getId() == 1).findFirst().get().getState();
    }

    @Test
    public void theFirstRunShowsTheDefaultItemsInHomesExploreRow() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        RecyclerView row = exploreRow(activity);
        settle(() -> titles(row).size() == 2);
        assertEquals(List.of("Study", "Exercise"), titles(row));
        assertEquals(1500L, item(row, "Study").getDuration());
        assertEquals("illustration_study", item(row, "Study").getIllustrationName());
        // The card shows Study's 1500 seconds as "25 min".
        assertEquals("25 min", ((TextView) card(row, "Study").findViewById(R.id.text_minutes)).getText().toString());
    }

    @Test
    public void anItemOpensItsScreenWhereItsTimerRunsAfterTheCountdown() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        TimersLocalDataSource timers = openStudy(activity);
        assertEquals("One page at a time.", text(activity, R.id.text_description));
        // The first start asks about the countdown before it; the count runs meanwhile.
        settle(() -> shown(activity, R.id.layout_countdown) && MainScreenStart.mainNavController(activity)
                .getCurrentDestination().getId() == R.id.timer_countdown_setting_dialog);
        // While the countdown-setting dialog is open, the timer is Scheduled, not yet Running.
        assertEquals(TimerState.Scheduled, state(timers));
        Fragment host = MainScreenStart.mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // The dialog sits among the main screen's inner host fragments, so it is picked out by
        // type there.
        CountDownSettingDialogFragment dialog = (CountDownSettingDialogFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CountDownSettingDialogFragment).findFirst().get();
        dialog.getView().findViewById(R.id.button_cancel).performClick();
        // pass(5000) lets 5000 ms go by before the wait for the Running state.
        pass(5000);
        settle(() -> shown(activity, R.id.layout_explore) && state(timers) == TimerState.Running);
        assertEquals(TimerState.Running, state(timers));
        assertEquals("Pause", text(activity, R.id.text_pause));
        // The stored duration is in milliseconds: 1500 s × 1000 = 1,500,000.
        assertEquals(1_500_000L, timers.getTimers().stream().filter(t -> t.getId() == 1).findFirst().get().getDurationMillis());
    }

    @Test
    public void pauseAndResumeWork() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        countdownOff();
        TimersLocalDataSource timers = openStudy(activity);
        settle(() -> state(timers) == TimerState.Running && "Pause".equals(text(activity, R.id.text_pause)));

        explore(activity).findViewById(R.id.button_pause).performClick();
        settle(() -> state(timers) == TimerState.Paused && "Resume".equals(text(activity, R.id.text_pause)));
        assertEquals(TimerState.Paused, state(timers));
        // The time text read before 1500 ms pass must equal the text after, which shows the paused
        // time held.
        String time = text(activity, R.id.text_time);
        pass(1500);
        assertEquals("a paused timer keeps its time", time, text(activity, R.id.text_time));

        explore(activity).findViewById(R.id.button_pause).performClick();
        settle(() -> state(timers) != TimerState.Paused);
        // After resume the state may be Scheduled or Running, so both are accepted.
        assertTrue(state(timers) == TimerState.Scheduled || state(timers) == TimerState.Running);
    }

    @Test
    public void cancelStopsTheTimerAndStartRunsItAgain() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        countdownOff();
        TimersLocalDataSource timers = openStudy(activity);
        settle(() -> state(timers) == TimerState.Running && shown(activity, R.id.layout_explore));

        // Cancel stops the timer, keeps it in the history and goes back to Home.
        explore(activity).findViewById(R.id.button_stop).performClick();
        // Cancel must both return to Home and reset the timer, so the wait needs both.
        settle(() -> MainScreenStart.homeFragment(activity) != null && state(timers) == TimerState.Reset);
        assertEquals(TimerState.Reset, state(timers));
        assertNotNull(MainScreenStart.homeFragment(activity));

        // Opened again, the stopped timer offers Start, which runs it.
        openStudy(activity);
        // A stopped item's pause button reads Start.
        settle(() -> "Start".equals(text(activity, R.id.text_pause)));
        assertEquals("Start", text(activity, R.id.text_pause));
        explore(activity).findViewById(R.id.button_pause).performClick();
        settle(() -> state(timers) != TimerState.Reset);
        // Start moves the timer out of Reset into Scheduled or Running, so either is accepted.
        assertTrue(state(timers) == TimerState.Scheduled || state(timers) == TimerState.Running);
    }
}
