/*
 * Runs collectEvents only while the fragment is resumed; repeatOnLifecycle restarts it on each
 * resume and cancels it when the fragment leaves RESUMED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.feature.home.HomeFragment
import kotlinx.coroutines.launch

fun HomeViewModel.collectWhenResumed(owner: HomeFragment) = viewModelScope.launch {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectEvents(owner)
    }
}
