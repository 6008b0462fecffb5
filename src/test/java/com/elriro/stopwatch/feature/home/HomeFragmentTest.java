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
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.google.android.material.button.MaterialButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.domain.WorldClockRepository;
import app.favorites.FavoritesRepositoryImpl;
import domain.ItemStore;
import home.ui.HomeAdapter;

/** Home as the app shows it after onboarding, through the real graph and the real data. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void freshSettings() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    private static List<Object> items(StopwatchActivity activity) {
        return ((HomeAdapter) recycler(activity).getAdapter()).getCurrentList();
    }

    private static RecyclerView recycler(StopwatchActivity activity) {
        return homeFragment(activity).requireView().findViewById(R.id.recycler_view);
    }

    /** The row at this position, scrolled onto the screen. */
    private static View row(StopwatchActivity activity, int position) throws InterruptedException {
        RecyclerView recycler = recycler(activity);
        recycler.scrollToPosition(position);
        settle(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Edit/Cancel button of the header at this position. */
    private static MaterialButton headerButton(StopwatchActivity activity, int position) throws InterruptedException {
        return row(activity, position).findViewById(R.id.button);
    }

    private static int shownRemoveIcons(View view) {
        if (!view.isShown()) {
            return 0;
        }
        int count = view.getId() == R.id.image_view_remove ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownRemoveIcons(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void freshInstallShowsTheQuickTimerPresetsAndTheEmptyRows() throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> items(activity).size() == 10);
        List<Object> items = items(activity);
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
        edit.performClick();
        settle(() -> ((HomeItem.QuickTimers) items(activity).get(3)).getInEditMode());
        MaterialButton cancel = headerButton(activity, 2);
        assertEquals("Cancel", String.valueOf(cancel.getText()));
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
        call(clocks, "setWorldClockVisible", 1, true);
        call(explore, "saveItem", new ExploreItem(0, "Tea", 180000L, "tea", "", "#FF0000", "Steep"));
        call(favorites, "addFavorite", 60000L, "Run", "Sport", 0xFF0000, "red", -1, "Timer");

        StopwatchActivity activity = MainScreenStart.startToMain().get();
        settle(() -> items(activity).size() == 10 && items(activity).get(9) instanceof HomeItem.WorldClocks);
        List<Object> items = items(activity);
        assertEquals(new HomeItem.HeaderWithEditButton(HeaderItem.EXPLORE, false), items.get(4));
        assertEquals(new HomeItem.HeaderWithButton(HeaderItem.FAVORITES), items.get(6));
        assertEquals(new HomeItem.HeaderWithEditButton(HeaderItem.WORLD_CLOCK, false), items.get(8));

        headerButton(activity, 8).performClick();
        settle(() -> ((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertTrue(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertEquals("Cancel", String.valueOf(headerButton(activity, 8).getText()));

        headerButton(activity, 4).performClick();
        settle(() -> ((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertTrue(((HomeItem.Explore) items(activity).get(5)).getEditMode());
        assertTrue(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.QuickTimers) items(activity).get(3)).getInEditMode());

        headerButton(activity, 8).performClick();
        settle(() -> !((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertFalse(((HomeItem.WorldClocks) items(activity).get(9)).getEditMode());
        assertTrue(((HomeItem.Explore) items(activity).get(5)).getEditMode());
    }
}
