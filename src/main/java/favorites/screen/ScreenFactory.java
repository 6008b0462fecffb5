/*
 * Builds a fresh favourites DestinationChangeListener with caseId 1 for the held fragment on every
 * invoke. Because each call makes a new instance, whatever holds this factory must call it once
 * and keep the result, so that one listener is added and later removed.
 */
package favorites.screen;

import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The favourites screen's listener factory (kind 5), split from app.dispatch.ScreenFactory: builds
 * the destination listener that the fragment's lazy holds.
 */
public final class ScreenFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ScreenFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
                // The target must be a FavoriteFragment, or this cast throws ClassCastException.
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
                int favoriteDefault = FavoriteFragment.FLAGS;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                // The fragment becomes the listener's owner, which that listener casts back to
                // FavoriteFragment.
                return new DestinationChangeListener(favoriteFragment, 1);
    }
}
