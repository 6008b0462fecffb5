/*
 * Passes the items, wrapped in ItemsParams, to the search use case's clock update.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.search.ItemsParams
import kotlinx.coroutines.launch

fun HomeViewModel.deleteItems(items: List<Any>) = viewModelScope.launch {
    searchUseCase.updateClocks(ItemsParams(items))
}
