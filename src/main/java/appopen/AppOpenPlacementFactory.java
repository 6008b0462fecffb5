/*
 * Supplies the lazy value for the loader's placement holder. Id 0 creates the app-open placement
 * named "AppOpen" and any other id yields Unit; the lazy holder calls it at most once.
 */
package appopen;

import kotlin.Unit;

import com.taltator.addapptr.AATKit;

import kotlin.jvm.functions.Function0;

public final class AppOpenPlacementFactory implements Function0 {
    public final int classId;

    public AppOpenPlacementFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return AATKit.createAppOpenAdPlacement("AppOpen");
            default:
                return unit;
        }
    }
}
