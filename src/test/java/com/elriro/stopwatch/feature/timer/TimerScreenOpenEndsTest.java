/*
 * Covers two edge cases of the Timer screen: Start pressed with no time set, and a timer that
 * finishes while the screen shows it. timerScreen accepts the current screen only as a
 * TimerFragment with a view. showsText searches the whole window for a visible TextView with the
 * given text. Both tests take the app's timers through QuickTimerStartTest.timers and check that
 * list. tearDown resets stored settings between tests.
 */
package com.elriro.stopwatch.feature.timer;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.timer.TimerServiceTestBase;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.ActionToBottomNavTimerFragment;
import app.home.QuickTimerStartTest;
import app.storage.TimersLocalDataSource;

/**
 * The Timer screen's other ends: a start at 0:00:00 starts nothing and says why; a timer that runs
 * out on the screen shows as finished and then asks for an in-app review (on its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class TimerScreenOpenEndsTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    private static TimerFragment timerScreen(StopwatchActivity activity) {
        Fragment current = MainScreenStart.currentScreen(activity);
        // Returns null rather than a fragment without a view, so settle conditions that chain
        // getView() after it only run once the layout exists.
        return current instanceof TimerFragment && current.getView() != null ? (TimerFragment) current : null;
    }

    private static boolean showsText(View view, String text) {
        // Matches exact content and requires isShown, so text hidden by any ancestor fails. The
        // recursion starts at the decor view, which also finds messages placed outside the
        // fragment's own layout.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aStartAtZeroStartsNothingAndSaysWhy() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        TimersLocalDataSource timers = QuickTimerStartTest.timers(MainScreenStart.homeFragment(activity));
        activity.findViewById(R.id.timer_fragment).performClick();
        settle(() -> timerScreen(activity) != null && timerScreen(activity).getView().findViewById(R.id.button_start).isShown());
        // The pickers are untouched, so Start is pressed with a duration of 0:00:00.
        timerScreen(activity).getView().findViewById(R.id.button_start).performClick();
        View decor = activity.getWindow().getDecorView();
        settle(() -> showsText(decor, "Set a time to start the timer"));
        assertTrue(showsText(decor, "Set a time to start the timer"));
        // After a fixed half-second pass, no timer may exist and Start must still be shown, which
        // proves the press started nothing.
        MainScreenStart.pass(500);
        assertTrue(timers.getTimers().isEmpty());
        assertTrue(timerScreen(activity).getView().findViewById(R.id.button_start).isShown());
    }

    @Test
    public void aTimerThatRunsOutOnTheScreenAsksForAReview() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        TimersLocalDataSource timers = QuickTimerStartTest.timers(MainScreenStart.homeFragment(activity));
        // A 2,000 ms timer named Tea is started before navigating, so it runs out while the screen
        // shows it. The action carries its id.
        Timer timer = TimerServiceTestBase.startTimer(timers, 2_000L, "Tea");
        MainScreenStart.mainNavController(activity).navigate(new ActionToBottomNavTimerFragment(timer.getId(), false, true));
        // The review counter is read before waiting, so only a flow launched after this point
        // makes the later comparison true.
        int reviews = ReviewManagerFactory.launchedFlows;
        settle(() -> timerScreen(activity) != null && timerScreen(activity).getView().findViewById(R.id.text_view_timer_done_subtitle).isShown());
        TimerFragment screen = timerScreen(activity);
        assertNotNull(screen);
        assertEquals("Tea", ((TextView) screen.getView().findViewById(R.id.text_view_timer_done_subtitle)).getText().toString());
        settle(() -> ReviewManagerFactory.launchedFlows > reviews);
        assertTrue("a finished timer asks for a review", ReviewManagerFactory.launchedFlows > reviews);
    }
}
