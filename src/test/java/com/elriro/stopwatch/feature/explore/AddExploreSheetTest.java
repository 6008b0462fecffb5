/*
 * Tests the add-explore sheet that Home opens from its explore row, reusing the row helpers of
 * ExploreScreenTest. A test opens the sheet, fills its fields and saves. It then waits for the
 * sheet to close and for the row to list the title, and reads the ExploreItem from the row's
 * adapter. Validation tests check the error labels and that the sheet stays open. Edit and remove
 * go through the explore header's Edit button. The seed items Study and Exercise exist at the
 * start, and tearDown resets stored settings.
 */
package com.elriro.stopwatch.feature.explore;

import static com.elriro.stopwatch.MainScreenStart.settle;
import static com.elriro.stopwatch.feature.explore.ExploreScreenTest.card;
import static com.elriro.stopwatch.feature.explore.ExploreScreenTest.exploreRow;
import static com.elriro.stopwatch.feature.explore.ExploreScreenTest.item;
import static com.elriro.stopwatch.feature.explore.ExploreScreenTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.feature.add.explore.AddExploreBottomDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import databinding.AddExploreDialogBinding;
import explore.AddExploreViewModel;

/**
 * The add-explore sheet from Home's explore row: adding an item with a colour and an illustration,
 * its checks (name, time, a name that another item has), editing an item and removing one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddExploreSheetTest {
    @After
    public void tearDown() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /**
     * Looks in the main screen's inner navigation host, where the sheet is shown. A fragment with
     * no view is skipped, so null also means the sheet has closed.
     */
    private static AddExploreBottomDialogFragment sheet(StopwatchActivity activity) {
        Fragment host = MainScreenStart.mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AddExploreBottomDialogFragment && fragment.getView() != null) {
                return (AddExploreBottomDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Throws if no sheet is showing, so callers wait on sheet() first.
     */
    private static AddExploreDialogBinding binding(StopwatchActivity activity) {
        return (AddExploreDialogBinding) sheet(activity).getBinding();
    }

    /** Home's "Add new" in the explore row; returns once the sheet shows its illustrations. */
    private static AddExploreDialogBinding openAdd(StopwatchActivity activity) throws InterruptedException {
        // exploreRow runs first so Home's list is loaded and scrolled to the explore row before
        // its Add entry is used.
        exploreRow(activity);
        MainScreenStart.homeFragment(activity).onAddExplore();
        // Four illustrations must be bound so that index 3 can be tapped right away.
        settle(() -> sheet(activity) != null && binding(activity).illustrationsList.getChildCount() == 4);
        return binding(activity);
    }

    /** The Edit/Cancel button of Home's explore header. */
    private static View exploreEditButton(StopwatchActivity activity) throws InterruptedException {
        // Position 4 of Home's list is the explore header, one above the row at position 5. Its
        // view holder exists only once scrolled into view, hence the scroll and the wait.
        RecyclerView home = MainScreenStart.homeFragment(activity).requireView().findViewById(R.id.recycler_view);
        home.scrollToPosition(4);
        settle(() -> home.findViewHolderForAdapterPosition(4) != null);
        return home.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.button);
    }

    @Test
    public void addCreatesReadWithAColourAndAnIllustrationThatTheRowShows() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        AddExploreDialogBinding binding = openAdd(activity);
        binding.etName.setText("Read");
        // Twenty in the minute field gives 20 × 60 = 1200 seconds, the duration asserted below.
        binding.etMinute.setText("20");
        // The colour card opens the colour list; Pink is chosen from it.
        binding.closeButton.performClick();
        // The colour list opens as a PopupWindow, found through the application shadow's latest
        // popup rather than the sheet's binding.
        PopupWindow colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(colours.isShowing());
        colours.getContentView().findViewById(R.id.pink).performClick();
        assertEquals("Pink", binding.colorText.getText().toString());
        // The fourth illustration.
        binding.illustrationsList.getChildAt(3).performClick();
        binding.etQuote.setText("A chapter a day.");
        // Tapping index 3 picks the fourth illustration, which is stored as illustration_read
        // below.
        binding.saveButton.performClick();
        settle(() -> sheet(activity) == null);

        // rowNow is re-read on each check, because a reload can rebind the row to another holder.
        settle(() -> titles(rowNow(activity)).contains("Read"));
        RecyclerView row = exploreRow(activity);
        // A new item is placed after the two seed items.
        assertEquals(List.of("Study", "Exercise", "Read"), titles(row));
        ExploreItem read = item(row, "Read");
        assertEquals(1200L, read.getDuration());
        // The colour is stored as an upper-case name, while the sheet showed Pink.
        assertEquals("PINK", read.getColor());
        assertEquals("illustration_read", read.getIllustrationName());
        assertEquals("A chapter a day.", read.getQuote());
        // The card's drawable can arrive after binding, so it is waited for rather than read at
        // once.
        settle(() -> ((ImageView) onCard(activity, "Read", R.id.image_view)).getDrawable() != null);
        assertNotNull("the row shows the illustration", ((ImageView) onCard(activity, "Read", R.id.image_view)).getDrawable());
    }

    @Test
    public void aNameThatAnotherItemHasIsRefused() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        AddExploreDialogBinding binding = openAdd(activity);
        // Study is a seed item's name, so the save shows the name error, the sheet stays, and the
        // row keeps only the two seeds.
        binding.etName.setText("Study");
        binding.etMinute.setText("5");
        binding.saveButton.performClick();
        settle(() -> binding.nameError.getVisibility() == View.VISIBLE);
        assertEquals("An explore timer with this name exists", binding.nameError.getText().toString());
        assertNotNull("the sheet stays open", sheet(activity));
        assertEquals(List.of("Study", "Exercise"), titles(exploreRow(activity)));
    }

    @Test
    public void aBlankNameAndNoTimeShowTheirErrors() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        AddExploreDialogBinding binding = openAdd(activity);
        // With all time fields left empty and a name of spaces, both errors show from the one
        // save.
        binding.etName.setText("   ");
        binding.saveButton.performClick();
        settle(() -> binding.nameError.getVisibility() == View.VISIBLE && binding.durationError.getVisibility() == View.VISIBLE);
        assertEquals("Enter a name", binding.nameError.getText().toString());
        assertEquals("Enter a time", binding.durationError.getText().toString());

        // A name and a time clear both errors.
        binding.etName.setText("Walk");
        // Seconds alone count as a time: 30 seconds are stored as duration 30.
        binding.etSecond.setText("30");
        binding.saveButton.performClick();
        settle(() -> sheet(activity) == null);
        settle(() -> titles(rowNow(activity)).contains("Walk"));
        assertEquals(30L, item(exploreRow(activity), "Walk").getDuration());
    }

    @Test
    public void editingAnItemChangesIt() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        exploreRow(activity);
        exploreEditButton(activity).performClick();
        // Edit mode reveals each card's edit icon, and the click must wait until it is visible.
        settle(() -> onCard(activity, "Study", R.id.edit).getVisibility() == View.VISIBLE);
        onCard(activity, "Study", R.id.edit).performClick();
        // The minute field shows 25 because Study's 1500 seconds are 25 minutes.
        settle(() -> sheet(activity) != null && "25".equals(binding(activity).etMinute.getText().toString()));
        // The fields show the item from the sheet's arguments at once; the stored copy, loaded
        // after, becomes the item that the fields write to: edits wait for it.
        AddExploreViewModel viewModel = sheet(activity).getViewModel();
        // The condition compares references, not equals. It holds once exploreItem is a different
        // object from itemFlow's current value.
        settle(() -> viewModel.exploreItem != viewModel.itemFlow.getValue());
        AddExploreDialogBinding binding = binding(activity);
        assertEquals("Study", binding.etName.getText().toString());
        assertEquals("Blue", binding.colorText.getText().toString());

        // Its own name is no duplicate: the change is saved.
        binding.etMinute.setText("30");
        binding.saveButton.performClick();
        settle(() -> sheet(activity) == null);
        // Thirty minutes are stored as 30 × 60 = 1800 seconds. item() runs twice, so the first
        // call guards the second against a null item.
        settle(() -> item(rowNow(activity), "Study") != null && item(rowNow(activity), "Study").getDuration() == 1800L);
        RecyclerView row = exploreRow(activity);
        assertEquals(1800L, item(row, "Study").getDuration());
        // Saving under its own name keeps the row at the same two titles, with no added entry.
        assertEquals(List.of("Study", "Exercise"), titles(row));
    }

    @Test
    public void removingAnItemInEditModeTakesItAway() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        exploreRow(activity);
        exploreEditButton(activity).performClick();
        // The remove icon shows only in edit mode, so the click waits until it is visible.
        settle(() -> onCard(activity, "Exercise", R.id.image_view_remove).getVisibility() == View.VISIBLE);
        onCard(activity, "Exercise", R.id.image_view_remove).performClick();
        settle(() -> !titles(rowNow(activity)).contains("Exercise"));
        assertEquals(List.of("Study"), titles(exploreRow(activity)));
    }

    /** A view of the card with this title on Home's explore row (for settle's conditions). */
    private static View onCard(StopwatchActivity activity, String title, int id) {
        // Wraps the checked InterruptedException from card, so this helper can be called inside a
        // lambda condition.
        try {
            return card(exploreRow(activity), title).findViewById(id);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Home's explore row as it is bound now, for settle's conditions: a reload that changes the
     * row may bind it to another holder, and the row held before no longer follows the list.
     */
    private static RecyclerView rowNow(StopwatchActivity activity) {
        // Same wrapping as onCard; each call walks Home's list afresh.
        try {
            return exploreRow(activity);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
