/*
 * Drives the Pomodoro tab through its UI under Robolectric, with the main looper's clock standing
 * in for time. openTab starts the activity and clicks the tab. screen() resolves whichever
 * fragment the tab's nested NavHostFragment currently shows, so every wait can be an instanceof
 * check on it. startTimer adds the centre button, the countdown fragment and a six-second clock
 * advance to reach the running timer. The tests then use next, previous and pause, the right
 * button to finish, and the toolbar's back icon, reading only what the views show.
 */
package com.elriro.stopwatch.feature.pomodoro;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment;
import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment;
import com.elriro.stopwatch.feature.pomodoro.result.PomodoroResultFragment;
import com.elriro.stopwatch.feature.pomodoro.timer.PomodoroTimerFragment;
import com.elriro.stopwatch.feature.pomodoro.timer.start.PomodoroStartTimerFragment;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import databinding.FragmentMainBinding;

/**
 * The Pomodoro tab as a user runs it: the set-up with its defaults and its -/+ steppers, a value
 * out of bounds refused with its message, start with the 5-second countdown and then the focus
 * phase, next and previous, pause, finish with the result, and the toolbar's back icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PomodoroScreenTest {
    @After
    public void tearDown() throws InterruptedException {
        // Resets stored settings after each test so one test's values do not seed the next set-up.
        MainScreenStart.resetSettings();
    }

    /** The screen shown inside the Pomodoro tab's own navigation host, once it has a view. */
    private static Fragment screen(StopwatchActivity activity) {
        Fragment tab = MainScreenStart.currentScreen(activity);
        // Returns null rather than failing while the tab is not yet shown, so settle can keep
        // polling.
        if (!(tab instanceof PomodoroFragment) || tab.getView() == null) {
            return null;
        }
        NavHostFragment nested = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.nav_host_pomodoro_fragment);
        // The nested host's primary navigation fragment is its current destination; it counts only
        // once it has a view, so callers can call requireView on the result.
        Fragment current = nested.getChildFragmentManager().getPrimaryNavigationFragment();
        return current != null && current.getView() != null ? current : null;
    }

    private static StopwatchActivity openTab() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        activity.findViewById(R.id.pomodoro_fragment).performClick();
        // Ends when the set-up fragment is current, which is where every test starts.
        settle(() -> screen(activity) instanceof PomodoroInitialFragment);
        return activity;
    }

    /** Start on the set-up's values, then the 5-second countdown to the running timer. */
    private static StopwatchActivity startTimer() throws InterruptedException {
        return startTimer(openTab());
    }

    private static StopwatchActivity startTimer(StopwatchActivity activity) throws InterruptedException {
        activity.findViewById(R.id.fab_center).performClick();
        settle(() -> screen(activity) instanceof PomodoroStartTimerFragment);
        // Advances the main looper's clock by six seconds, one more than the countdown, so the
        // countdown runs out before the wait for the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle(() -> screen(activity) instanceof PomodoroTimerFragment);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String hint(View row, int id) {
        return ((TextView) row.findViewById(id)).getHint().toString();
    }

    /** A finger pressing and lifting, as the set-up's hold-to-repeat buttons follow it. */
    private static void press(View button) {
        // Both events share a down time and the up comes 50 ms later, a short tap rather than a
        // hold, so each press steps the value once, as the asserts below show.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling runs what the touch posted to the main looper before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main toolbar's navigation (back) button while it shows an icon, else null. */
    private static View toolbarNavigation(StopwatchActivity activity) {
        MaterialToolbar toolbar = ((FragmentMainBinding) MainScreenStart.mainFragment(activity).getBinding()).toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is the ImageButton child holding the very drawable the toolbar
            // reports; with no icon set, nothing matches and null is returned.
            if (child instanceof ImageButton && toolbar.getNavigationIcon() != null
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void setUpShowsTheDefaultsAndPlusMinusStepTheFocus() throws Exception {
        View root = screen(openTab()).requireView();
        View focus = root.findViewById(R.id.focus_duration);
        // The defaults appear as hints, not text: focus 0 h 25 min, short break 5, long break 15
        // and long break after 4.
        assertEquals("0", hint(focus, R.id.hour_input));
        assertEquals("25", hint(focus, R.id.minute_input));
        assertEquals("5", hint(root.findViewById(R.id.short_break_duration), R.id.minute_input));
        assertEquals("15", hint(root.findViewById(R.id.long_break_duration), R.id.minute_input));
        assertEquals("4", hint(root.findViewById(R.id.long_break_after), R.id.minute_input));

        // The steppers start from the typed value (an empty field counts as 0).
        ((TextView) focus.findViewById(R.id.minute_input)).setText("25");
        press(focus.findViewById(R.id.image_view_increase));
        assertEquals("26", text(focus, R.id.minute_input));
        press(focus.findViewById(R.id.image_view_decrease));
        press(focus.findViewById(R.id.image_view_decrease));
        // From 25, one increase gives 26 and two decreases give 24, while the hour field is left
        // at 0.
        assertEquals("24", text(focus, R.id.minute_input));
        assertEquals("0", text(focus, R.id.hour_input));
    }

    @Test
    public void aValueOutOfBoundsShowsItsMessageAndStaysOnTheSetUp() throws Exception {
        StopwatchActivity activity = openTab();
        View shortBreak = screen(activity).requireView().findViewById(R.id.short_break_duration);
        ((TextView) shortBreak.findViewById(R.id.minute_input)).setText("75");
        // The centre button validates first; 75 in the short break's minute field is out of range,
        // so a toast appears instead of the countdown.
        activity.findViewById(R.id.fab_center).performClick();
        settle(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(activity.getString(R.string.pomodoro_invalid_short_break_duration), ShadowToast.getTextOfLatestToast());
        // Half a second passes to show the refusal holds and no navigation follows later.
        MainScreenStart.pass(500);
        assertTrue(screen(activity) instanceof PomodoroInitialFragment);
    }

    @Test
    public void startCountsDownFiveSecondsThenRunsTheFocusPhase() throws Exception {
        StopwatchActivity activity = openTab();
        activity.findViewById(R.id.fab_center).performClick();
        // Waits for the countdown screen without moving the main looper's clock (settle would, and
        // a slow machine would then see the countdown already past 5).
        for (int i = 0; i < 250 && !(screen(activity) instanceof PomodoroStartTimerFragment && screen(activity).getView() != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The count starts at 5; 2.5 s later two ticks have passed and it shows 3.
        assertEquals("5", text(screen(activity).requireView(), R.id.starting_count));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("3", text(screen(activity).requireView(), R.id.starting_count));

        // Four more seconds bring the total to 6.5 s, past the 5-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle(() -> screen(activity) instanceof PomodoroTimerFragment);
        View timer = screen(activity).requireView();
        assertEquals("Focus", text(timer, R.id.tv_title));
        String time = text(timer, R.id.tv_timer);
        // The message argument prints the actual time if the prefix differs.
        assertTrue(time, time.startsWith("00:2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds must change the display, so the timer is running and not just shown.
        assertNotEquals(time, text(timer, R.id.tv_timer));
    }

    @Test
    public void nextMovesToTheShortBreakAndPreviousBack() throws Exception {
        StopwatchActivity activity = startTimer();
        View timer = screen(activity).requireView();
        timer.findViewById(R.id.ib_next).performClick();
        // Idling lets the phase change reach the title before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Short break", text(timer, R.id.tv_title));
        timer.findViewById(R.id.ib_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Focus", text(timer, R.id.tv_title));
    }

    @Test
    public void pauseHoldsTheTime() throws Exception {
        StopwatchActivity activity = startTimer();
        View timer = screen(activity).requireView();
        // On the running timer the centre button pauses, and its label switching to Start confirms
        // it.
        activity.findViewById(R.id.fab_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start", text(activity.getWindow().getDecorView(), R.id.text_view_center));
        String held = text(timer, R.id.tv_timer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of clock leave the text unchanged while paused.
        assertEquals(held, text(timer, R.id.tv_timer));
    }

    @Test
    public void finishShowsTheResultWithTheCount() throws Exception {
        StopwatchActivity activity = startTimer();
        View timer = screen(activity).requireView();
        // Focus, short break, then the next focus: one pomodoro done.
        timer.findViewById(R.id.ib_next).performClick();
        timer.findViewById(R.id.ib_next).performClick();
        // The right button finishes the session and leads to the result fragment.
        activity.findViewById(R.id.fab_right).performClick();
        settle(() -> screen(activity) instanceof PomodoroResultFragment);

        View result = screen(activity).requireView();
        assertEquals("Well done!", text(result, R.id.tv_title));
        assertEquals("You completed 1 pomodoro", text(result, R.id.tv_pomodoro_count));
    }

    @Test
    public void theToolbarIconGoesBackToTheSetUpWithItsValues() throws Exception {
        StopwatchActivity activity = openTab();
        ((TextView) screen(activity).requireView().findViewById(R.id.long_break_after).findViewById(R.id.minute_input)).setText("2");
        // The long-break count was set to 2 before starting, so its value can be checked after
        // coming back.
        startTimer(activity);
        // The back icon exists while the timer screen is shown.
        assertNotNull(toolbarNavigation(activity));
        toolbarNavigation(activity).performClick();
        settle(() -> screen(activity) instanceof PomodoroInitialFragment);

        assertNull(toolbarNavigation(activity));
        // Each row shows its own value again (the rows' inputs share their ids).
        View root = screen(activity).requireView();
        assertEquals("2", text(root.findViewById(R.id.long_break_after), R.id.minute_input));
        // The focus field was never typed into, so it comes back empty with only its hint, not
        // holding the 2 typed into another row.
        assertEquals("", text(root.findViewById(R.id.focus_duration), R.id.minute_input));
    }
}
