/*
 * Click handler shared by two buttons of FavoriteFragment, told apart by the action code given at
 * construction. Code 0 opens the add-favorite dialog, and any other code opens the filter dialog
 * seeded with the view model's current filters. Both paths wrap the directions in
 * NavigateToPomodoroTimer and hand them to the view model's navigate method.
 */
package favorites;

import android.view.View;

import app.ui.callbacks.BaseViewModel;

import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import commands.NavigateToPomodoroTimer;

import app.timer.coroutines2.ActionToAddFavoriteDialog;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment favoriteFragment, int action) {
        this.action = action;
        this.fragment = favoriteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FavoriteFragment favoriteFragment = this.fragment;
        switch (action) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                BaseViewModel viewModel = favoriteFragment.getViewModel();
                androidx.navigation.NavDirections directions;
                // The direction class is chosen from the mode of the shared
                // FavoriteDefaults.defaultSort. Both classes get the same arguments: -1 duration,
                // no title, -1 timer id and time enabled.
                switch (FavoriteDefaults.defaultSort.mode) {
                    case 7:
                        directions = new AddFavoriteDialogAction(-1L, null, -1, true);
                        break;
                    default:
                        directions = new ActionToAddFavoriteDialog(-1L, null, -1, true);
                        break;
                }
                viewModel.navigate(new NavigateToPomodoroTimer(directions));
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                java.lang.String selectedCategories = favoriteFragment.getViewModel().categoryFilter;
                java.lang.String selectedTypes = favoriteFragment.getViewModel().typeFilter;
                // Both filters must be non-null, since FilterFavoriteDialogAction.hashCode
                // dereferences them.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTypes, "selectedTypes");
                FilterFavoriteDialogAction filterAction = new FilterFavoriteDialogAction(selectedCategories, selectedTypes);
                favoriteFragment.getViewModel().navigate(new NavigateToPomodoroTimer(filterAction));
                break;
            }
        }
    }
}
