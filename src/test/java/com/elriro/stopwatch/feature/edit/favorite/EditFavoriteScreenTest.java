/*
 * Exercises editing a saved favourite end to end. A favourite is written straight into the
 * repository by a reflective call, then Home's See all opens the favourites list, and the card's
 * more button opens the edit screen. After the edits are saved, the checks read the list card, the
 * latest toast, the stored item and Home's favourites row. The helpers are static, and some are
 * public, so other tests can seed favourites and read the list. tearDown resets stored settings
 * after every test.
 */
package com.elriro.stopwatch.feature.edit.favorite;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.favorites.FavoritesRepositoryImpl;
import databinding.FragmentEditFavoriteBinding;

/** A favourite's more button opens the edit screen; a save shows the change in the list and on Home. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that Home's favourites row is laid out.
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
public class EditFavoriteScreenTest {
    /**
     * Opaque ARGB colour ints. They are compared with the progress bar's indicator colour and with
     * the stored item's colour value, so the assertions pass only when the app uses these same
     * ints.
     */
    public static final int BLUE = 0xFF2196F3;
    public static final int GREEN = 0xFF4CAF50;

    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /**
     * The repository comes from the component's statsUseCase provider and is cast. The cast fails
     * if that provider yields another type.
     */
    public static FavoritesRepositoryImpl favorites() {
        return (FavoritesRepositoryImpl) MainScreenStart.component().statsUseCase.get();
    }

    /** Saves a favourite as the add dialog does: duration in seconds, name, category, colour, type. */
    public static void addFavorite(long seconds, String name, String category, int color, String colorName, String type) throws Exception {
        // Calls the repository's addFavorite by name through MainScreenStart.call, with -1 between
        // the colour name and the type. The duration goes in seconds, so 180 is three minutes.
        MainScreenStart.call(favorites(), "addFavorite", seconds, name, category, color, colorName, -1, type);
    }

    /**
     * Matches the exact name over getAllFavorites. It returns the first match when names repeat,
     * and null when none matches.
     */
    static FavoriteItem stored(String name) throws Exception {
        for (Object item : (List<?>) MainScreenStart.call(favorites(), "getAllFavorites")) {
            if (((FavoriteItem) item).getName().equals(name)) {
                return (FavoriteItem) item;
            }
        }
        return null;
    }

    /**
     * Looks up recycler_view in whichever screen is current, so it is the favourites list only
     * while that screen is shown.
     */
    public static RecyclerView favoritesList(StopwatchActivity activity) {
        return MainScreenStart.currentScreen(activity).getView().findViewById(R.id.recycler_view);
    }

    /** Opens the favourites list (listing "Tea") and the edit screen through the card's more button. */
    static EditFavoriteFragment openEdit(StopwatchActivity activity) throws InterruptedException {
        // The wait requires exactly one card with its more button bound, so callers must have
        // saved a single favourite. The second wait holds until the edit screen's name field reads
        // Tea, meaning the stored item has reached the form.
        MainScreenStart.homeFragment(activity).onSeeAllFavorites(); // Home's favourites header: "See all"
        settle(() -> MainScreenStart.currentScreen(activity).getView() != null && favoritesList(activity).getChildCount() == 1
                && favoritesList(activity).getChildAt(0).findViewById(R.id.button_more) != null);
        favoritesList(activity).getChildAt(0).findViewById(R.id.button_more).performClick();
        settle(() -> MainScreenStart.currentScreen(activity) instanceof EditFavoriteFragment && MainScreenStart.currentScreen(activity).getView() != null
                && "Tea".equals(((EditFavoriteFragment) MainScreenStart.currentScreen(activity)).getBinding().editName.getText().toString()));
        return (EditFavoriteFragment) MainScreenStart.currentScreen(activity);
    }

    @Test
    public void editedTimeAndColourShowInTheListAndOnHome() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        addFavorite(180, "Tea", "Kitchen", BLUE, "Blue", "Timer");
        FragmentEditFavoriteBinding binding = openEdit(activity).getBinding();
        // timeUnitViews index 1 holds the minutes. The 180-second favourite reads 3 there.
        assertEquals("3", ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.getText().toString());

        ((TimeUnitView) binding.timePicker.timeUnitViews.get(1)).binding.input.setText("4");
        binding.imageColorDropdown.performClick();
        // Opening the colour dropdown binds six colour rows. Index 2 is the one named Green, as
        // the next assertion checks.
        settle(() -> binding.recyclerView.getChildCount() == 6);
        binding.recyclerView.getChildAt(2).performClick();
        assertEquals("Green", binding.textColor.getText().toString());
        binding.buttonSaveChanges.performClick();

        // Back on the list: the card shows the new length and colour, and the store holds them.
        settle(() -> MainScreenStart.mainNavController(activity).getCurrentDestination().getId() == R.id.favorite_fragment
                && MainScreenStart.currentScreen(activity).getView() != null && favoritesList(activity).getChildCount() == 1
                && "00:04:00".equals(((TextView) favoritesList(activity).getChildAt(0).findViewById(R.id.text_elapsed_time)).getText().toString()));
        // Four in the minutes field gives 4 × 60 = 240 seconds. That shows as 00:04:00 on the card
        // and is stored as duration 240.
        View card = favoritesList(activity).getChildAt(0);
        assertEquals("00:04:00", ((TextView) card.findViewById(R.id.text_elapsed_time)).getText().toString());
        // getIndicatorColor returns an array, and only its first entry is compared with GREEN.
        assertEquals(GREEN, ((LinearProgressIndicator) card.findViewById(R.id.progress_linear)).getIndicatorColor()[0]);
        assertEquals("Favourite saved", ShadowToast.getTextOfLatestToast());
        FavoriteItem tea = stored("Tea");
        assertEquals(240, tea.getDuration());
        assertEquals(GREEN, tea.getColor().getValue());

        // Home's favourites row shows the same (back from the list, which Home's "See all" opened).
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the list lands on Home, since Home's See all opened it. The wait needs Home's
        // view to have laid out a progress_linear, meaning its favourites row card is bound.
        settle(() -> MainScreenStart.homeFragment(activity) != null
                && MainScreenStart.homeFragment(activity).getView().findViewById(R.id.progress_linear) != null);
        assertEquals(GREEN, ((LinearProgressIndicator) MainScreenStart.homeFragment(activity).getView().findViewById(R.id.progress_linear)).getIndicatorColor()[0]);
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        addFavorite(180, "Tea", "Kitchen", BLUE, "Blue", "Timer");
        FragmentEditFavoriteBinding binding = openEdit(activity).getBinding();
        // A name of spaces only is treated as empty, so the save is refused.
        binding.editName.setText("  ");
        binding.buttonSaveChanges.performClick();
        settle(() -> "Favourite not saved".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Favourite not saved", ShadowToast.getTextOfLatestToast());
        // The refused save keeps the edit screen as the current destination, and the stored
        // favourite still has the name Tea.
        assertEquals(R.id.edit_favorite_fragment, MainScreenStart.mainNavController(activity).getCurrentDestination().getId());
        assertEquals("Tea", stored("Tea").getName());
    }
}
