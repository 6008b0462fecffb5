/*
 * Follows a timer from start, to history entry, to removal. A TimerService is built and created
 * before the activity starts and kept in a field so tearDown can destroy it. The test starts a
 * quick timer from Home, returns to Home and closes it with the running card's remove button. It
 * then opens the History tab, checks the entry's header and time, and deletes it through the
 * remove-history dialog. Rows are read through firstRowText, which returns null rather than
 * failing while the list is still empty or shows another row.
 */
package com.elriro.stopwatch.feature.history;

import static app.home.QuickTimerStartTest.clickable;
import static com.elriro.stopwatch.MainScreenStart.mainNavController;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.timer.TimerService;
import com.elriro.stopwatch.feature.history.dialog.remove.RemoveHistoryDialogFragment;
import com.google.android.material.card.MaterialCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The History tab lists the entry that closing a running timer on Home writes; the entry's delete
 * button opens the remove-history dialog, whose Remove empties the list (the empty-state row).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private ServiceController<TimerService> service;

    @After
    public void tearDown() throws InterruptedException {
        // The service the test created is destroyed before the settings are reset.
        service.destroy();
        MainScreenStart.resetSettings();
    }

    /**
     * Null unless the current screen is the History fragment with its view created, so settle can
     * poll it safely across navigation.
     */
    private static HistoryFragment history(StopwatchActivity activity) {
        Fragment current = MainScreenStart.currentScreen(activity);
        return current instanceof HistoryFragment && current.getView() != null ? (HistoryFragment) current : null;
    }

    /** The text of the first row's view with this id, or null when the first row has none. */
    private static String firstRowText(HistoryFragment fragment, int id) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // An empty list gives null, which the settle conditions treat as not ready yet.
        if (list.getChildCount() == 0) {
            return null;
        }
        TextView text = list.getChildAt(0).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void aClosedTimerIsListedAndItsDeleteRemovesIt() throws Exception {
        service = Robolectric.buildService(TimerService.class).create();
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        View decor = activity.getWindow().getDecorView();
        // A quick-timer preset starts a timer (and opens the Timer screen); back on Home its
        // running-timer card's remove button closes it into the history.
        settle(() -> clickable(decor, R.id.card_view_quick_timer, MaterialCardView.class) != null);
        clickable(decor, R.id.card_view_quick_timer, MaterialCardView.class).performClick();
        settle(() -> mainNavController(activity).getCurrentDestination().getId() == R.id.timer_fragment);
        // The view with id home_fragment takes the app back to Home, where the running timer's
        // card shows its remove button.
        activity.findViewById(R.id.home_fragment).performClick();
        settle(() -> clickable(decor, R.id.image_view_remove_timer, View.class) != null);
        clickable(decor, R.id.image_view_remove_timer, View.class).performClick();
        MainScreenStart.pass(1000);

        activity.findViewById(R.id.history_fragment).performClick();
        // The header "Timer 1" identifies the closed timer's entry; this one wait covers both the
        // tab switch and the list being filled.
        settle(() -> history(activity) != null && "Timer 1".equals(firstRowText(history(activity), R.id.text_header)));
        HistoryFragment fragment = history(activity);
        assertEquals("00:01:00", firstRowText(fragment, R.id.text_elapsed_time));

        clickable(fragment.requireView(), R.id.button_delete, View.class).performClick();
        // The remove-history dialog joins the History fragment's own fragment manager. Its Remove
        // button lives in the dialog's window, so it is found through getDialog rather than
        // through the fragment's view.
        settle(() -> fragment.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RemoveHistoryDialogFragment));
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemoveHistoryDialogFragment).findFirst().get();
        assertNotNull(dialog.getDialog());
        dialog.getDialog().findViewById(R.id.button_remove).performClick();
        // Once the entry is gone, the first row is the empty-state row, whose text_title is
        // expected to show no_histories_title.
        settle(() -> history(activity) != null && firstRowText(history(activity), R.id.text_title) != null);
        assertEquals(activity.getString(R.string.no_histories_title), firstRowText(history(activity), R.id.text_title));
    }
}
