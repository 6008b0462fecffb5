/*
 * Defines the closed set of rows a home list can show: headers, filled sections, and an empty
 * marker per section, so a when over HomeItem can be exhaustive.
 */
package com.elriro.stopwatch.core.model

import kotlinx.coroutines.flow.Flow

sealed class HomeItem{
  /**
   * Fixed at 0 for every variant, so id cannot tell rows apart.
   */
  val id: Int = 0

  data class Header(val header: HeaderItem): HomeItem()

  data class HeaderWithButton(val header: HeaderItem): HomeItem()

  data class HeaderWithEditButton(val header: HeaderItem, val inEditMode: Boolean = false): HomeItem()

  data class Explore(
    val exploreItems: List<ExploreItem>,
    var editMode: Boolean = false
  ): HomeItem()

  object NoExplore: HomeItem()

  data class Favorites(val favourite: FavoriteItem): HomeItem()

  data object NoFavorites: HomeItem()

  data class RunningTimers(var timers: List<RunningTimerItem>): HomeItem()

  data object NoRunningTimers: HomeItem()

  data class QuickTimers(var timers: List<ZalsaTixItem>, var inEditMode: Boolean = false): HomeItem()

  data object NoQuickTimers: HomeItem()

  /**
   * Holds a Flow, so clocks can update without rebuilding this item.
   */
  data class WorldClocks(val worldClocks: Flow<List<WorldClock>>, val editMode: Boolean): HomeItem()

  object NoWorldClocks: HomeItem()
}
