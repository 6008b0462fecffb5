/*
 * Checks the quick-timer add dialog that Home's quick-timer row opens. open() waits for the
 * clickable image inside the card_view_quick_timer view, clicks it and waits until find() has
 * found the dialog. presets() reads the stored durations from the repository, and presetCards()
 * counts the items of Home's quick-timer row in the view tree. The test saves 7 minutes and sees a
 * new preset and one more row item, both there again after a restart, then saves 1 minute, which
 * is already stored, and sees it refused with the dialog kept open.
 */
package com.elriro.stopwatch.feature.add.quick.timer;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.home.QuickTimerStartTest;
import databinding.DialogAddZalsaTixBinding;
import domain.QuickTimerRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's quick-timer "+" opens the add dialog; a saved duration becomes a preset, a stored one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddQuickTimerTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    private static AddZalsaTixDialogFragment dialog(StopwatchActivity activity) {
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Depth first: a dialog counts only when it is added and has its view, and only added
     * fragments have their child managers searched, since the dialog may sit in a nested
     * navigation host.
     */
    private static AddZalsaTixDialogFragment find(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AddZalsaTixDialogFragment && fragment.isAdded() && fragment.getView() != null) {
                return (AddZalsaTixDialogFragment) fragment;
            }
            AddZalsaTixDialogFragment found = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AddZalsaTixDialogFragment open(StopwatchActivity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // Waits until the row's clickable image exists, since clicking before the row is laid out
        // would throw.
        settle(() -> QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, ShapeableImageView.class) != null);
        QuickTimerStartTest.clickable(decor, R.id.card_view_quick_timer, ShapeableImageView.class).performClick();
        settle(() -> dialog(activity) != null);
        // On failure the message gives both navigation controllers' destinations, to show where
        // the app was instead of the dialog.
        if (dialog(activity) == null) {
            throw new AssertionError("no dialog; app at " + MainScreenStart.appNavController(activity).getCurrentDestination() + ", main at " + MainScreenStart.mainNavController(activity).getCurrentDestination());
        }
        return dialog(activity);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> presets(QuickTimerRepository repository) throws Exception {
        List<Long> durations = new ArrayList<>();
        // MainScreenStart.call runs the repository's loadQuickTimers; only each item's duration in
        // milliseconds is kept.
        for (ZalsaTixItem item : (List<ZalsaTixItem>) MainScreenStart.call(repository, "loadQuickTimers")) {
            durations.add(item.getDurationMillis());
        }
        return durations;
    }

    /** Items of Home's quick-timer row (the "+" item and the presets). */
    private static int presetCards(View view) {
        // The first RecyclerView found depth first with a ZalsaTixAdapter gives the count; -1
        // means no such list in this subtree, which lets the search go on to the next child.
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() instanceof zalsatix.ZalsaTixAdapter) {
            return ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                int count = presetCards(((android.view.ViewGroup) view).getChildAt(i));
                if (count >= 0) {
                    return count;
                }
            }
        }
        return -1;
    }

    @Test
    public void savedDurationBecomesAPresetAndAStoredOneIsRefused() throws Exception {
        org.robolectric.android.controller.ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        StopwatchActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        AddZalsaTixDialogFragment dialog = open(activity);
        assertNotNull(dialog);
        QuickTimerRepository repository = (QuickTimerRepository) dialog.getViewModel().repository.getSource();
        // 60_000 ms is the seeded 1 minute; 420_000 ms (7 minutes) is not stored yet.
        assertTrue(presets(repository).contains(60_000L));
        assertFalse(presets(repository).contains(420_000L));
        int cards = presetCards(decor);
        // The count includes the "+" item, so more than 1 means at least one preset is shown.
        assertTrue(cards > 1);

        DialogAddZalsaTixBinding binding = (DialogAddZalsaTixBinding) dialog.getBinding();
        // Each card names its unit (read through the attribute ids that the code gives by number).
        assertEquals("Minutes", binding.minutesInput.binding.subtitle.getText().toString());
        // 7 minutes are 7 × 60_000 = 420_000 ms, the duration checked after the save.
        binding.minutesInput.binding.input.setText("7");
        // The save button is only clicked once it is enabled for the typed value.
        settle(() -> binding.saveButton.isEnabled());
        assertTrue(binding.saveButton.isEnabled());
        binding.saveButton.performClick();
        settle(() -> dialog(activity) == null);
        assertNull(dialog(activity));
        assertTrue(presets(repository).contains(420_000L));
        // Home's row follows the stored presets at once.
        settle(() -> presetCards(decor) == cards + 1);
        assertEquals(cards + 1, presetCards(decor));
        // After a restart Home lists the new preset.
        controller.pause().stop().destroy();
        StopwatchActivity restarted = MainScreenStart.startToMain().get();
        View restartedDecor = restarted.getWindow().getDecorView();
        settle(() -> presetCards(restartedDecor) == cards + 1);
        assertEquals(cards + 1, presetCards(restartedDecor));

        // 1 min is one of the seeded presets.
        AddZalsaTixDialogFragment again = open(restarted);
        DialogAddZalsaTixBinding second = (DialogAddZalsaTixBinding) again.getBinding();
        second.minutesInput.binding.input.setText("1");
        settle(() -> second.saveButton.isEnabled());
        second.saveButton.performClick();
        settle(() -> second.textViewError.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, second.textViewError.getVisibility());
        // After the refusal the error shows and save stays disabled for the same value.
        assertFalse(second.saveButton.isEnabled());
        assertNotNull(dialog(restarted));
        // The refused save left the one 1-minute preset and added no copy.
        assertEquals(1, presets(repository).stream().filter(d -> d == 60_000L).count());
    }
}
