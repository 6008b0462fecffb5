package app.home

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.feature.home.HomeFragment
import kotlinx.coroutines.launch

fun HomeViewModel.openFirstPanel(owner: HomeFragment) = viewModelScope.launch {
    // Suspends while collecting, so this coroutine stays active until the flow completes.
    countdownDialogState.collect(DialogParams(owner, 0))
}
