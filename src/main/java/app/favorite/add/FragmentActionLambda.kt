/*
 * Passes a tapped ColorItem to the add-favourite dialog's view model as its selection; every kind
 * takes the same branch, and a target or argument of another type fails the casts.
 */
package app.favorite.add

import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment

/**
 * The add-favourite dialog's colour click, split from app.ui.callbacks.FragmentActionLambda (its
 * kind 4): the picked colour becomes the selected one.
 */
class FragmentActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val favoriteDialog = target as AddFavoriteDialogFragment
            val colorItem = p1 as ColorItem
            val viewModel = favoriteDialog.`viewModel$delegate`.value as AddFavoriteViewModel
            viewModel.selectColor(colorItem)
            Unit
        }
    }
}
