/*
 * Suspends while collecting surveyDialogState, handling each value with a kind-1 HomeItemCallback.
 */
package app.home

import com.elriro.stopwatch.feature.home.HomeFragment

suspend fun HomeViewModel.openSecondPanel(owner: HomeFragment) {
    surveyDialogState.collect(HomeItemCallback(owner, 1))
}
