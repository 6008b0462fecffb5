/*
 * Suspends while collecting countdownDialogState, handling each value with a kind-0
 * HomeItemCallback.
 */
package app.home

import com.elriro.stopwatch.feature.home.HomeFragment

suspend fun HomeViewModel.openFirstPanel(owner: HomeFragment) {
    countdownDialogState.collect(HomeItemCallback(owner, 0))
}
