/*
 * Reloads the favourites list each time navigation arrives at the favourites destination, and
 * ignores every other destination. The reload reuses the category and type filters that the view
 * model already holds. The owner is cast to FavoriteFragment on every call, so the listener must
 * be built with that fragment. Nothing runs until the navigation controller calls
 * onDestinationChanged.
 */
package favorites.screen;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import app.ui.callbacks.BaseFragment;
import favorites.FavoriteViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The favourites screen's navigation listener (caseId 1), split from
 * app.explore.coroutines.DestinationChangeListener: coming to the favourites tab reloads the list.
 */
public final class DestinationChangeListener implements OnDestinationChangedListener {
    public final int caseId;
    public final BaseFragment owner;

    public DestinationChangeListener(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BaseFragment base = this.owner;
                {
                    // Any other BaseFragment makes this cast throw ClassCastException on the first
                    // destination change.
                    FavoriteFragment fragment = (FavoriteFragment) base;
                    int requestCode = FavoriteFragment.FLAGS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "<unused var>");
                    // A null destination throws NullPointerException here, before the id check.
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // The match is by id alone, so every arrival reloads, including a pop back
                    // from a screen on top. For example, closing the remove dialog returns here
                    // and reloads the list.
                    if (destination.getId() == R.id.favorite_fragment) {
                        FavoriteViewModel favoriteViewModel = fragment.getViewModel();
                        // Reloads with the filters already held by the view model, so returning
                        // keeps the user's current category and type choice.
                        favoriteViewModel.loadFavorites(favoriteViewModel.categoryFilter, favoriteViewModel.typeFilter);
                    }
                    return;
                }
    }
}
