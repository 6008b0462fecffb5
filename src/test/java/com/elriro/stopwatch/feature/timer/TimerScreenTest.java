/*
 * Runs one long scenario across Home, the Timer screen and back. Helpers read views by id:
 * timerScreen accepts the current screen only as a TimerFragment with a view, text reads a
 * TextView, shown reads the view's own visibility, and type puts text into a picker's inner
 * EditText. countdownDialog and dialogShown search the fragment tree recursively, because dialogs
 * can sit in a child manager rather than the activity's. The timers list from QuickTimerStartTest
 * is checked against what the screen shows. Steps run in order and each waits with settle before
 * asserting. Later steps reuse views and timers from earlier ones.
 */
package com.elriro.stopwatch.feature.timer;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment;
import com.elriro.stopwatch.feature.countdown.setting.CountDownSettingDialogFragment;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.QuickTimerStartTest;
import app.storage.TimersLocalDataSource;

/**
 * A quick-timer preset tapped on Home opens the Timer screen on the timer it started (on a fresh
 * install after the countdown-setting dialog, answered, and the 5-second start countdown): its title,
 * its time counting down, pause and resume; back returns to Home, which still opens its dialogs;
 * the Timer tab opens the screen with its pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerScreenTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    private static TimerFragment timerScreen(StopwatchActivity activity) {
        Fragment current = MainScreenStart.currentScreen(activity);
        return current instanceof TimerFragment && current.getView() != null ? (TimerFragment) current : null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        // Checks only the view's own flag, unlike isShown, so a VISIBLE view under a hidden parent
        // still counts.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void presetOpensTheTimerScreenCountingDownAndBackKeepsHomeWorking() throws Exception {
        ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        StopwatchActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        settle(() -> QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, MaterialCardView.class) != null);
        TimersLocalDataSource timers = QuickTimerStartTest.timers(MainScreenStart.homeFragment(activity));

        // The first preset (1 min). On a fresh install the timer waits behind the 5-second start
        // countdown, and the Timer screen asks about that countdown first.
        QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, MaterialCardView.class).performClick();
        settle(() -> countdownDialog(activity.getSupportFragmentManager()) != null);
        Fragment dialog = countdownDialog(activity.getSupportFragmentManager());
        assertNotNull("the countdown-setting dialog opens", dialog);
        assertNotNull("over the Timer screen", timerScreen(activity));
        // Cancel dismisses the countdown dialog. The stored settings must still record that it was
        // shown.
        dialog.getView().findViewById(R.id.button_cancel).performClick();
        settle(() -> countdownDialog(activity.getSupportFragmentManager()) == null);
        assertTrue("the dialog records that it was shown", MainScreenStart.storedSettings().getTimerCountdownDialogShown());
        settle(() -> timerScreen(activity) != null && shown(timerScreen(activity).getView(), R.id.text_view_timer)
                && text(timerScreen(activity).getView(), R.id.text_view_timer_title).length() > 0);
        settle(() -> timerScreen(activity) != null && shown(timerScreen(activity).getView(), R.id.text_view_timer)
                && text(timerScreen(activity).getView(), R.id.text_view_timer_title).length() > 0);
        TimerFragment screen = timerScreen(activity);
        assertNotNull("the Timer screen opens", screen);
        assertEquals(R.id.timer_fragment, MainScreenStart.mainNavController(activity).getCurrentDestination().getId());
        View root = screen.getView();
        assertEquals("Timer 1", text(root, R.id.text_view_timer_title));
        // The screen's view model must hold the id of the first stored timer, which ties the
        // screen to the timer the preset created.
        assertEquals(timers.getTimers().get(0).getId(), screen.getViewModel().getTimerId());
        assertTrue(shown(root, R.id.button_pause) && shown(root, R.id.button_reset) && shown(root, R.id.button_stop));
        assertEquals("Pause", text(root, R.id.text_view_pause));

        // The time left counts down from the minute.
        String first = text(root, R.id.text_view_timer);
        // String order works because the text is zero-padded HH:MM:SS. A value such as 00:00:58
        // passes, and after 2,100 ms the text must sort below it, for example 00:00:56.
        assertTrue(first, first.compareTo("00:01:00") <= 0 && first.startsWith("00:00:5"));
        MainScreenStart.pass(2100);
        String later = text(root, R.id.text_view_timer);
        assertTrue(first + " then " + later, later.compareTo(first) < 0);

        // Pause, then resume.
        root.findViewById(R.id.button_pause).performClick();
        // The stored state and the button label are each waited on, so a label that changes after
        // the state does not fail the test.
        settle(() -> timers.getTimers().get(0).getState() == TimerState.Paused);
        assertEquals(TimerState.Paused, timers.getTimers().get(0).getState());
        settle(() -> "Resume".equals(text(root, R.id.text_view_pause)));
        assertEquals("Resume", text(root, R.id.text_view_pause));
        root.findViewById(R.id.button_pause).performClick();
        settle(() -> timers.getTimers().get(0).getState() == TimerState.Running);
        assertEquals(TimerState.Running, timers.getTimers().get(0).getState());

        // Back returns to Home, whose quick-timer "+" still opens the add dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> MainScreenStart.homeFragment(activity) != null
                && QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, ShapeableImageView.class) != null);
        assertNotEquals(R.id.timer_fragment, MainScreenStart.mainNavController(activity).getCurrentDestination().getId());
        QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, ShapeableImageView.class).performClick();
        settle(() -> dialogShown(activity.getSupportFragmentManager()));
        assertTrue("Home still opens the add-quick-timer dialog", dialogShown(activity.getSupportFragmentManager()));
        // Back closes AddZalsaTixDialogFragment, and the wait for it to go keeps it from covering
        // the tab click below.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> !dialogShown(activity.getSupportFragmentManager()));

        // The Timer tab opens the screen with no timer: the pickers and the start button.
        activity.findViewById(R.id.timer_fragment).performClick();
        settle(() -> timerScreen(activity) != null && shown(timerScreen(activity).getView(), R.id.button_start));
        assertNotNull("the Timer tab opens the screen", timerScreen(activity));
        View tab = timerScreen(activity).getView();
        assertTrue(shown(tab, R.id.number_picker_hours) && shown(tab, R.id.button_start));
        // With no timer selected, pause and appBarLayout are not VISIBLE.
        assertTrue(!shown(tab, R.id.button_pause) && !shown(tab, R.id.appBarLayout));

        // A typed time, as a finger types it (each field focused first): Start starts a 2:30 timer
        // that counts down (after the start countdown); pause holds it, reset returns to the pickers.
        type(tab, R.id.number_picker_minutes, "2");
        type(tab, R.id.number_picker_seconds, "30");
        tab.findViewById(R.id.button_start).performClick();
        // 2 minutes and 30 seconds make 150,000 ms, the duration this supplier filters on, so it
        // finds the typed timer and not the one-minute preset.
        java.util.function.Supplier<com.elriro.stopwatch.core.model.timer.Timer> typed = () -> timers.getTimers().stream()
                .filter(timer -> timer.getDurationMillis() == 150_000L).findFirst().orElse(null);
        settle(() -> typed.get() != null && typed.get().getState() == TimerState.Running);
        settle(() -> timerScreen(activity) != null && shown(timerScreen(activity).getView(), R.id.button_pause));
        View typedScreen = timerScreen(activity).getView();
        // After 1,100 ms the text must be below 00:02:30 but still in the 00:02 minute, for
        // example 00:02:29.
        MainScreenStart.pass(1100);
        String left = text(typedScreen, R.id.text_view_timer);
        assertTrue(left, left.startsWith("00:02:") && left.compareTo("00:02:30") < 0);
        typedScreen.findViewById(R.id.button_pause).performClick();
        settle(() -> typed.get().getState() == TimerState.Paused);
        // held is read once the timer is Paused, and another 1,100 ms must leave it unchanged.
        String held = text(typedScreen, R.id.text_view_timer);
        MainScreenStart.pass(1100);
        assertEquals("pause holds the time", held, text(typedScreen, R.id.text_view_timer));
        typedScreen.findViewById(R.id.button_reset).performClick();
        settle(() -> timerScreen(activity) != null && shown(timerScreen(activity).getView(), R.id.button_start));
        assertTrue("reset returns to the pickers", shown(timerScreen(activity).getView(), R.id.number_picker_minutes));
    }

    private static void type(View root, int picker, String text) {
        android.view.ViewGroup group = root.findViewById(picker);
        android.widget.EditText field = null;
        // Keeps the last EditText child found among the picker's direct children.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.EditText) {
                field = (android.widget.EditText) group.getChildAt(i);
            }
        }
        // Focus is requested from touch before setText, so the field is in the state a tap leaves
        // it in when the text arrives.
        field.requestFocusFromTouch();
        field.setText(text);
    }

    /**
     * Searches depth-first through every added fragment's child manager and returns the first
     * CountDownSettingDialogFragment that has a view. A dialog nested under the nav host is found
     * this way too.
     */
    private static Fragment countdownDialog(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof CountDownSettingDialogFragment && fragment.isAdded() && fragment.getView() != null) {
                return fragment;
            }
            Fragment inner = fragment.isAdded() ? countdownDialog(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Unlike countdownDialog, being added is enough here and no view is required, so the search
     * ends as soon as AddZalsaTixDialogFragment is attached anywhere in the tree.
     */
    private static boolean dialogShown(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AddZalsaTixDialogFragment && fragment.isAdded()) {
                return true;
            }
            if (fragment.isAdded() && dialogShown(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
