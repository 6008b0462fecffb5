/*
 * Handles fragment results for FavoriteFragment, picking the behaviour from the action code given
 * at construction, and returns Unit in both cases.
 */
package favorites;

import android.os.Bundle;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import kotlin.jvm.functions.Function1;

import ui.FragmentMessages;

public final class FavoriteResultHandler implements Function1 {
    public final int action;
    public final FavoriteFragment fragment;

    public FavoriteResultHandler(FavoriteFragment favoriteFragment, int action) {
        this.action = action;
        this.fragment = favoriteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        FavoriteFragment favoriteFragment = this.fragment;
        switch (action) {
            case 0:
                android.os.Bundle bundle = (android.os.Bundle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "it");
                // Code 0 only reports success; the bundle is checked for null but its contents are
                // not read.
                FragmentMessages.showMessage(favoriteFragment, R.string.edit_favorite_success);
                break;
            default:
                android.os.Bundle bundle2 = (android.os.Bundle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle2, "bundle");
                FavoriteViewModel viewModel = favoriteFragment.getViewModel();
                // A missing key yields "", so an empty result reloads with empty category and type
                // filters. These keys differ from the selected_categories and selected_types keys
                // that FilterFavoriteDialogAction uses to open the dialog.
                java.lang.String stringValue = bundle2.getString("filter_categories", "");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringValue, "getString(...)");
                java.lang.String stringValue2 = bundle2.getString("filter_types", "");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringValue2, "getString(...)");
                viewModel.loadFavorites(stringValue, stringValue2);
                break;
        }
        return unit;
    }
}
