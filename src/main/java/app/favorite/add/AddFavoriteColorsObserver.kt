/*
 * Forwards each Resource of colours to the add-favourite dialog. A loading state is ignored and an
 * error shows its message through target. A success submits the list to the ColorAdapter of the
 * dialog's recycler view.
 */
package app.favorite.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.callbacks.ErrorResource
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.Resource
import app.ui.callbacks.SuccessResource
import colorpicker.ColorAdapter
import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment
import databinding.DialogAddFavoriteBinding
import ui.showMessage

/**
 * Observer of the add-favourite dialog's colours (ResourceObserver's mode 0): hands them to the
 * colour picker's adapter.
 */
class AddFavoriteColorsObserver(
    val target: Fragment,
    val fragment: Fragment
) : Observer<Resource<*>> {
    /**
     * Every change is handled the same way, with no mode switch.
     */
    override fun onChanged(value: Resource<*>) = handleColors(value)
}

/**
 * A null error message is shown as an empty string; target shows messages while fragment owns the
 * binding, so the two may be different fragments.
 */
private fun AddFavoriteColorsObserver.handleColors(resource: Resource<*>) {
    when (resource) {
        // Loading states are ignored, so the adapter keeps showing its previous list until data
        // arrives.
        LoadingResource -> {}
        is ErrorResource -> target.showMessage(resource.message ?: "")
        is SuccessResource -> {
            // The cast is unchecked, so a wrong element type only fails later, when an item is
            // read.
            val list = resource.data as List<ColorItem>
            (((fragment as AddFavoriteDialogFragment).binding as DialogAddFavoriteBinding).recyclerView.adapter as ColorAdapter)
                .submitList(list)

        }
    }

}
