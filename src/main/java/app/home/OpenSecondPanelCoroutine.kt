package app.home

import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.feature.home.HomeFragment
import kotlinx.coroutines.launch

fun HomeViewModel.openSecondPanel(owner: HomeFragment) = viewModelScope.launch {
    // Suspends while collecting, like the first panel, with index 1.
    surveyDialogState.collect(DialogParams(owner, 1))
}
