/*
 * Supplies the add-world-clock sheet's list adapter when asked. invoke builds a WorldClockAdapter
 * whose row handler points at the sheet's onLocationClicked.
 */
package adapters;

import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;

import app.worldclock.LocationSelectedHandler;
import app.worldclock.ui.WorldClockAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds a fragment's list adapter on first use; kind tells the fragments apart (2: the
 * add-world-clock sheet, whose rows report a chosen location to the sheet).
 */
public final class AdapterFactory implements Function0 {
    public final AddWorldClockBottomDialogFragment fragment;
    public final int kind;

    public AdapterFactory(AddWorldClockBottomDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // invoke does not read kind. Each call builds a new adapter and handler, so building it
        // only once depends on the caller keeping the first result.
        return new WorldClockAdapter(new LocationSelectedHandler(1, this.fragment, AddWorldClockBottomDialogFragment.class, "onLocationClicked", "onLocationClicked(Lcom/elriro/stopwatch/core/model/WorldClockItem$Location;)V", 0));
    }
}
