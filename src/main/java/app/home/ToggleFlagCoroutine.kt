/*
 * Sets addItemHidden, then reloads home with both edit modes off.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.toggleFlag() {
    viewModelScope.launch {
        when (quickTimersRepository.type) {
            // Type 0 forces the flag false; any other type flips its current value.
            0 -> quickTimersRepository.quickTimersRepository.addItemHidden = false
            else -> quickTimersRepository.quickTimersRepository.addItemHidden =
                !quickTimersRepository.quickTimersRepository.addItemHidden
        }
        launchTimerAction(false, false)
    }
}
