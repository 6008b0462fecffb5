/*
 * Builds the home screen's list of HomeItem rows from several repositories, with one section each
 * for explore, favorites, quick timers and world clocks. Each section appends a header and then
 * either its content or a placeholder item when it has nothing to show. loadOnIo runs the sections
 * one after another on the IO dispatcher into a single local list, so the call order decides the
 * row order. load and fillItems instead hand the work to collectItems and HomeSectionsJob, and
 * fillItems shares the caller's list between them.
 */
package app.data

import app.dispatch2.DispatchersProvider
import app.domain.TimerRepository
import app.domain.WorldClockRepository
import app.favorites.FavoritesRepositoryImpl
import app.favorites.SettingsRepository
import com.elriro.stopwatch.core.model.HeaderItem
import com.elriro.stopwatch.core.model.HomeItem
import domain.ItemStore
import domain.QuickTimerRepository as ZalsaTixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class HomeItemsProvider(
    private val dispatchersProvider: DispatchersProvider,
    private val favoritesRepository: FavoritesRepositoryImpl,
    @JvmField val timerRepository: TimerRepository,
    private val zalsaTixRepository: ZalsaTixRepository,
    @JvmField val exploreRepository: ItemStore,
    private val worldClockRepository: WorldClockRepository,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * The whole home list: the five sections are filled side by side (HomeSectionsJob) and then
     * put in section order (collectItems).
     */
    suspend fun load(editMode: EditModeParams): Result<List<HomeItem>> = withContext(dispatchersProvider.IO) {
        // A section that fails fails the whole list as a Result instead of throwing.
        runCatching { coroutineScope { collectItems(this, this@HomeItemsProvider, editMode).getOrThrow() } }
    }

    suspend fun fillItems(localItemList: MutableList<HomeItem>, editMode: EditModeParams) = coroutineScope {
        // The sections share one list, so each child appends under the list's own lock.
        val items = java.util.Collections.synchronizedList(localItemList)
        // The job is run with the coroutineScope's receiver, so any children it starts finish
        // before fillItems returns.
        @Suppress("UNCHECKED_CAST")
        (HomeSectionsJob(this@HomeItemsProvider, items, editMode, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    suspend fun loadOnIo(
        editMode: EditModeParams,
    ): Result<List<HomeItem>> = withContext(dispatchersProvider.io) {
        // A failure in any section, including the explore refresh or the favorites lookup, becomes
        // a Result.failure instead of a partial list.
        runCatching {
            val localItemList = mutableListOf<HomeItem>()
            // The order of these calls fixes the row order: explore, then favorites, then quick
            // timers, then world clocks.
            loadItems(this@HomeItemsProvider, localItemList, editMode)
            addFavorites(localItemList)
            addQuickTimers(localItemList)
            addWorldClocks(localItemList, editMode)
            return@runCatching localItemList
        }
    }

    suspend fun loadItems(
        repository: HomeItemsProvider,
        localItemList: MutableList<HomeItem>,
        editMode: EditModeParams
    ) {
        // On first use the explore items are refreshed once and the flag is saved. If refreshItems
        // throws, the flag stays false and the refresh is tried again on the next load.
        val settings = repository.settingsRepository.getSettings()
        val isIntroducedAlready = settings.createExploreIntroduced
        if (isIntroducedAlready.not()) {
            repository.exploreRepository.refreshItems()
            repository.settingsRepository.saveSettings(
                settings.copy(createExploreIntroduced = true)
            )
        }
        // The collector adds the explore section to the list
        repository.exploreRepository.getExploreItems()
            .collect(ExploreSectionBuilder(localItemList, editMode))
    }

    suspend fun addWorldClocks(
        localItemList: MutableList<HomeItem>,
        editMode: EditModeParams
    ) {

        val flowWorldClocks = worldClockRepository.observeWorldClocks()
        // Only the first emission decides whether the section is empty. The flow itself goes into
        // the WorldClocks item so it can keep being observed, but a list that starts empty keeps
        // the placeholder until the next load.
        val worldClocks = flowWorldClocks.first()

        if (worldClocks.isEmpty()) {
            localItemList.add(
                HomeItem.Header(HeaderItem.WORLD_CLOCK)
            )
            localItemList.add(
                HomeItem.NoWorldClocks
            )
        } else {
            localItemList.add(
                HomeItem.HeaderWithEditButton(
                    header = HeaderItem.WORLD_CLOCK,
                    editMode.worldClockEditMode,
                ),
            )
            localItemList.add(
                HomeItem.WorldClocks(
                    flowWorldClocks,
                    editMode.worldClockEditMode,
                ),
            )
        }

    }

    suspend fun addQuickTimers(
        localItemList: MutableList<HomeItem>
    ) {

        // addItemHidden is passed as the edit-mode flag to both the header and the quick timers
        // item.
        val isEditMode = zalsaTixRepository.addItemHidden
        // An error while loading quick timers is swallowed and treated as no timers, so the
        // section shows NoQuickTimers rather than failing the whole list.
        val quickTimers = runCatching { zalsaTixRepository.loadQuickTimers() }.getOrDefault(emptyList())

        if (quickTimers.isNotEmpty()) {
            localItemList.add(
                HomeItem.HeaderWithEditButton(
                    header = HeaderItem.QUICK_TIMERS,
                    inEditMode = isEditMode,
                )
            )
            localItemList.add(
                HomeItem.QuickTimers(quickTimers, isEditMode)
            )
        } else {
            localItemList.add(
                HomeItem.Header(HeaderItem.QUICK_TIMERS)
            )
            localItemList.add(
                HomeItem.NoQuickTimers
            )
        }
    }

    suspend fun addFavorites(
        localItemList: MutableList<HomeItem>
    ) {
        val favorites = favoritesRepository.getAllFavorites()
        if (favorites.isEmpty()) {
            localItemList.add(
                HomeItem.Header(HeaderItem.FAVORITES)
            )
            localItemList.add(HomeItem.NoFavorites)
        } else {
            localItemList.add(
                HomeItem.HeaderWithButton(
                    HeaderItem.FAVORITES
                )
            )

            // Each favorite becomes its own row, so three favorites give four entries: the header
            // plus three Favorites items.
            localItemList.addAll(
                favorites.map { HomeItem.Favorites(it) }
            )
        }

    }
}
