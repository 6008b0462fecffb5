/*
 * Drives the add-favourite dialog that Home opens and checks what gets stored. save() asks Home to
 * open the dialog, waits for it and its list, types minutes, a name and a fixed category, then
 * clicks save; dialog() finds it among Home's parent fragment manager's fragments, and favorites()
 * reads the stored favourites through the dialog's view model, blocking until the read is done.
 * One test saves a favourite, restarts the activity, checks that a second save with the same name
 * is refused, and starts a timer from the saved favourite; the other checks that a blank name and
 * an empty time are refused. tearDown resets settings, so every test starts from the same
 * settings.
 */
package com.elriro.stopwatch.feature.add.favorite;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.feature.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.favorite.add.AddFavoriteViewModel;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import app.storage.TimersLocalDataSource;
import databinding.DialogAddFavoriteBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** A favourite made in the add-favourite dialog that Home opens, kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class AddFavoriteDialogTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /** The add-favourite dialog, once Home's navigation has shown it. */
    private static AddFavoriteDialogFragment dialog(StopwatchActivity activity) {
        // The dialog is looked up in Home's parent fragment manager; null until navigation has
        // added it.
        HomeFragment home = MainScreenStart.homeFragment(activity);
        for (Fragment fragment : home.getParentFragmentManager().getFragments()) {
            if (fragment instanceof AddFavoriteDialogFragment) {
                return (AddFavoriteDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Opens the dialog as Home's add-favourite row does, fills it in and saves. */
    private static AddFavoriteDialogFragment save(StopwatchActivity activity, String minutes, String name) throws InterruptedException {
        MainScreenStart.homeFragment(activity).onAddFavorite();
        settle(() -> dialog(activity) != null);
        AddFavoriteDialogFragment dialog = dialog(activity);
        // Waits for the binding and for the dialog's list to have items before anything is typed,
        // since the binding and its views are null until then.
        settle(() -> dialog.binding != null && ((DialogAddFavoriteBinding) dialog.binding).recyclerView.getAdapter().getItemCount() > 0);
        // timeUnitViews index 1 takes the minutes: "5" there is stored as 300 seconds, as the
        // first test checks.
        DialogAddFavoriteBinding binding = (DialogAddFavoriteBinding) dialog.getBinding();
        ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.setText(minutes);
        binding.addName.setText(name);
        binding.addCategory.setText("Kitchen");
        // The dialog is returned even when the save closes it, so callers can still read its error
        // views or its view model.
        binding.buttonSave.performClick();
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private static List<FavoriteItem> favorites(AddFavoriteDialogFragment dialog) throws InterruptedException {
        AddFavoriteViewModel viewModel = (AddFavoriteViewModel) dialog.getViewModel();
        // runBlocking calls the suspending getAllFavorites through a raw Function2, passing the
        // lambda's second argument as its Continuation.
        return (List<FavoriteItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> viewModel.repository.getFavoritesRepository().getAllFavorites((kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void favouriteIsSavedThenItsNameIsTakenAfterRestart() throws InterruptedException {
        ActivityController<StopwatchActivity> first = MainScreenStart.startToMain();
        StopwatchActivity activity = first.get();
        AddFavoriteDialogFragment dialog = save(activity, "5", "Tea");
        settle(() -> dialog(activity) == null);
        assertNull(dialog(activity));
        // The closed dialog's view model still gives the repository, so the stored list is read
        // through it.
        List<FavoriteItem> saved = favorites(dialog);
        assertEquals(1, saved.size());
        assertEquals("Tea", saved.get(0).getName());
        assertEquals("Kitchen", saved.get(0).getCategory());
        // The duration is kept in seconds: 5 minutes give 5 × 60 = 300.
        assertEquals(300L, saved.get(0).getDuration());
        // The first activity is fully destroyed, so the second start reads the favourite from
        // storage.
        first.pause().stop().destroy();

        // The next start finds the name taken: the dialog stays open and says so.
        ActivityController<StopwatchActivity> second = MainScreenStart.startToMain();
        // A new duration with the stored name, so only the name can cause the refusal.
        AddFavoriteDialogFragment again = save(second.get(), "1", "Tea");
        DialogAddFavoriteBinding binding = (DialogAddFavoriteBinding) again.getBinding();
        settle(() -> binding.textViewNameError.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.textViewNameError.getVisibility());
        assertEquals(second.get().getString(R.string.existing_favorite_error), binding.textViewNameError.getText().toString());
        assertTrue(again.isAdded());
        // The refused save added nothing: there is still one favourite.
        assertEquals(1, favorites(again).size());

        // Starting the favourite from Home runs a timer of its length (kept in seconds, run in milliseconds).
        HomeFragment home = MainScreenStart.homeFragment(second.get());
        TimersLocalDataSource timers = app.home.QuickTimerStartTest.timers(home);
        // Runs Home's favourite callback with the saved item, as starting the favourite from Home
        // does.
        new home.ui.CallbackAdapter(home, 14).invoke(saved.get(0));
        settle(() -> !timers.getTimers().isEmpty());
        // 300 seconds become 300 × 1000 = 300_000 milliseconds in the started timer.
        assertEquals(300_000L, timers.getTimers().get(0).getDurationMillis());
        assertEquals("Tea", timers.getTimers().get(0).getTitle());
    }

    @Test
    public void blankNameAndZeroTimeAreRefusedInTheDialog() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // A name of one space counts as blank, while the 2 minutes are valid.
        AddFavoriteDialogFragment dialog = save(activity, "2", " ");
        DialogAddFavoriteBinding binding = (DialogAddFavoriteBinding) dialog.getBinding();
        settle(() -> binding.textViewNameError.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.blank_name_error), binding.textViewNameError.getText().toString());
        // Only the name error shows, since the time was valid.
        assertEquals(View.GONE, binding.textViewTimeError.getVisibility());

        ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.setText("");
        // The minutes field was emptied above, so the time is now zero while the name is valid;
        // the second save can fail on the time alone.
        binding.addName.setText("Tea");
        binding.buttonSave.performClick();
        settle(() -> binding.textViewTimeError.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.textViewTimeError.getVisibility());
        assertTrue(dialog.isAdded());
        // Neither refused save stored a favourite, and the dialog stays open.
        assertTrue(favorites(dialog).isEmpty());
    }
}
