/*
 * A no-argument Kotlin function that, when invoked, wraps the receiver in a FavoriteClickListener
 * and fires that listener's click with no view.
 */
package dispatch;

import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import favorites.FavoriteClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a list's empty row; kind 2 is the favourites list, where it opens the add-favourite
 * dialog as the add button does.
 */
public final class RootClickCallback implements Function0<Unit> {
    public final Object receiver;
    public final int kind;

    public RootClickCallback(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The receiver is cast to FavoriteFragment, so any other object throws ClassCastException;
        // the listener is built with kind 0 and handed a null view.
        new FavoriteClickListener((FavoriteFragment) this.receiver, 0).onClick(null);
        return Unit.INSTANCE;
    }
}
