/*
 * Builds a HomeItemsProvider from the app's shared dependency graph and invokes its load method by
 * name with the two edit-mode flags. shape turns the result into class names, plus the section for
 * header items, so one list comparison checks both section order and header kind. fill seeds
 * clocks, an explore item and favourites into the same graph before a load.
 */
package app.data;

import static com.elriro.stopwatch.MainScreenStart.component;
import static com.elriro.stopwatch.MainScreenStart.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.HeaderItem;
import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch2.DispatchersProvider;
import app.domain.TimerRepository;
import app.domain.WorldClockRepository;
import app.favorites.FavoritesRepositoryImpl;
import app.favorites.SettingsRepository;
import domain.ItemStore;
import domain.QuickTimerRepository;

/** The home list's rules: which sections show, in which order, and the edit mode of each. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemsProviderTest {

    /**
     * The tests share one graph, and the fresh-install expectations depend on this reset running
     * after any test that filled it.
     */
    @After
    public void freshSettings() throws InterruptedException {
        MainScreenStart.resetSettings();
    }

    /** The provider as the home view model gets it from the app's graph. */
    private static HomeItemsProvider provider() {
        // Each dependency is read from a graph field and cast to the type the constructor takes. A
        // mismatched type fails at once with ClassCastException.
        return new HomeItemsProvider(
                (DispatchersProvider) component().preferenceStore.get(),
                (FavoritesRepositoryImpl) component().statsUseCase.get(),
                (TimerRepository) component().intervalUseCase.get(),
                (QuickTimerRepository) component().stopwatchUseCase.get(),
                (ItemStore) component().syncUseCase.get(),
                (WorldClockRepository) component().tagUseCase.get(),
                (SettingsRepository) component().timerMapper.get());
    }

    @SuppressWarnings("unchecked")
    private static List<HomeItem> load(boolean worldClockEditMode, boolean exploreEditMode) throws Exception {
        // The first flag is the world clock edit mode and the second the explore edit mode,
        // matching EditModeParams' order; the unchecked cast assumes load returns HomeItem items.
        return (List<HomeItem>) call(provider(), "load", new EditModeParams(worldClockEditMode, exploreEditMode));
    }

    /** Each item's section, in list order. */
    private static List<String> shape(List<HomeItem> items) {
        List<String> shape = new ArrayList<>();
        for (HomeItem item : items) {
            // Non-header items keep only the simple class name, such as NoFavorites. The three
            // header kinds add a colon and their section, giving for example
            // HeaderWithEditButton:EXPLORE.
            String name = item.getClass().getSimpleName();
            if (item instanceof HomeItem.Header) {
                name += ":" + ((HomeItem.Header) item).getHeader();
            } else if (item instanceof HomeItem.HeaderWithButton) {
                name += ":" + ((HomeItem.HeaderWithButton) item).getHeader();
            } else if (item instanceof HomeItem.HeaderWithEditButton) {
                name += ":" + ((HomeItem.HeaderWithEditButton) item).getHeader();
            }
            shape.add(name);
        }
        return shape;
    }

    private static void fill() throws Exception {
        WorldClockRepository clocks = (WorldClockRepository) component().tagUseCase.get();
        ItemStore explore = (ItemStore) component().syncUseCase.get();
        FavoritesRepositoryImpl favorites = (FavoritesRepositoryImpl) component().statsUseCase.get();
        // Two visible clocks replace the NoWorldClocks placeholder with a WorldClocks row under an
        // edit-button header.
        call(clocks, "setWorldClockVisible", 1, true);
        call(clocks, "setWorldClockVisible", 2, true);
        call(explore, "saveItem", new ExploreItem(5, "Tea", 180000L, "tea", "", "#FF0000", "Steep"));
        // Favourites are added in this order, so Run is the first Favorites row, at index 7 of the
        // filled list.
        call(favorites, "addFavorite", 60000L, "Run", "Sport", 0xFF0000, "red", -1, "Timer");
        call(favorites, "addFavorite", 120000L, "Read", "Home", 0x00FF00, "green", -1, "Timer");
    }

    @Test
    public void freshInstallShowsEverySectionInOrderWithThePresetsAndPlaceholders() throws Exception {
        // Ten items in all, every empty section showing its placeholder; index 3 is the quick
        // timers row and 5 the explore row.
        List<HomeItem> items = load(false, false);
        // The explore row holds the default items that the first load copies from the cloud store.
        assertEquals(Arrays.asList("Header:RUNNING_TIMERS", "NoRunningTimers", "HeaderWithEditButton:QUICK_TIMERS", "QuickTimers",
                "HeaderWithEditButton:EXPLORE", "Explore", "Header:FAVORITES", "NoFavorites", "Header:WORLD_CLOCK", "NoWorldClocks"), shape(items));
        assertEquals(2, ((HomeItem.Explore) items.get(5)).getExploreItems().size());
        // The six presets, after the add card.
        List<ZalsaTixItem> presets = ((HomeItem.QuickTimers) items.get(3)).getTimers();
        assertEquals(7, presets.size());
        // Position 0 must equal the companion's shared add item, compared with equals.
        assertEquals(ZalsaTixItem.Companion.getAddItem(), presets.get(0));
    }

    @Test
    public void sectionsWithContentGetTheirRowsAndEditButtonsInTheSameOrder() throws Exception {
        fill();
        List<HomeItem> items = load(false, false);
        // With content, the favourites header becomes HeaderWithButton with one Favorites row per
        // favourite. World clocks gain an edit-button header, and the list grows to eleven items
        // while the first six stay the same.
        assertEquals(Arrays.asList("Header:RUNNING_TIMERS", "NoRunningTimers", "HeaderWithEditButton:QUICK_TIMERS", "QuickTimers",
                "HeaderWithEditButton:EXPLORE", "Explore", "HeaderWithButton:FAVORITES", "Favorites", "Favorites",
                "HeaderWithEditButton:WORLD_CLOCK", "WorldClocks"), shape(items));
        // Tea and the two default items.
        assertEquals(3, ((HomeItem.Explore) items.get(5)).getExploreItems().size());
        assertEquals("Run", ((HomeItem.Favorites) items.get(7)).getFavourite().getName());
    }

    @Test
    public void eachSectionHasItsOwnEditMode() throws Exception {
        fill();
        // World clock edit mode only: its header at 9 and row at 10 switch on, while explore (4,
        // 5) and quick timers (3) stay off.
        List<HomeItem> worldClocks = load(true, false);
        assertTrue(((HomeItem.HeaderWithEditButton) worldClocks.get(9)).getInEditMode());
        assertTrue(((HomeItem.WorldClocks) worldClocks.get(10)).getEditMode());
        assertFalse(((HomeItem.HeaderWithEditButton) worldClocks.get(4)).getInEditMode());
        assertFalse(((HomeItem.Explore) worldClocks.get(5)).getEditMode());
        assertFalse(((HomeItem.QuickTimers) worldClocks.get(3)).getInEditMode());

        // The reverse case: explore on at 4 and 5, world clocks off at 9 and 10.
        List<HomeItem> explore = load(false, true);
        assertTrue(((HomeItem.HeaderWithEditButton) explore.get(4)).getInEditMode());
        assertTrue(((HomeItem.Explore) explore.get(5)).getEditMode());
        assertFalse(((HomeItem.HeaderWithEditButton) explore.get(9)).getInEditMode());
        assertFalse(((HomeItem.WorldClocks) explore.get(10)).getEditMode());

        // The quick timers' edit mode is the repository's add-item flag, whatever the other two say.
        ((QuickTimerRepository) component().stopwatchUseCase.get()).setAddItemHidden(true);
        // Both flags are false here, yet the quick timers header at 2 and row at 3 report edit
        // mode. The row shrinks from seven entries to six, the add card gone.
        List<HomeItem> quick = load(false, false);
        assertTrue(((HomeItem.HeaderWithEditButton) quick.get(2)).getInEditMode());
        assertTrue(((HomeItem.QuickTimers) quick.get(3)).getInEditMode());
        assertEquals(6, ((HomeItem.QuickTimers) quick.get(3)).getTimers().size());
        assertFalse(((HomeItem.Explore) quick.get(5)).getEditMode());
        assertFalse(((HomeItem.WorldClocks) quick.get(10)).getEditMode());
    }
}
