/*
 * Runs as a coroutine cancellation callback and picks its cleanup by the integer it was built
 * with. For id 0 it detaches the listener from the loader's placement, so an ad event after
 * cancellation is not delivered to the cancelled load. For any other id it ends the install
 * referrer client's connection. It returns Unit on every path and does not read the cancellation
 * cause.
 */
package appopen;

import kotlin.Unit;

import com.taltator.addapptr.AppOpenAdPlacement;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    public final Object owner;
    public final int switchingField;

    public CancellationHandler(Object owner, int switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        int switchingField = this.switchingField;
        Throwable th = (Throwable) obj;
        // switchingField 0 expects owner to be an AppOpenAdLoader; any other value expects an
        // InstallReferrerClient, and a wrong pairing fails the cast.
        switch (switchingField) {
            // Both outer branches run the same inner switch, so the outcome depends only on
            // whether the id is 0.
            case 0:
                switch (switchingField) {
                    case 0:
                        // A null placement means loadAd attached no listener, so there is nothing
                        // to detach.
                        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) ((AppOpenAdLoader) owner).placementHolder.getValue();
                        if (appOpenAdPlacement != null) {
                            appOpenAdPlacement.setListener(null);
                            break;
                        }
                        break;
                    default:
                        InstallReferrerClient serviceBinder = (InstallReferrerClient) owner;
                        serviceBinder.endConnection();
                        break;
                }
                return unit;
            default:
                switch (switchingField) {
                    case 0:
                        AppOpenAdPlacement appOpenAdPlacement2 = (AppOpenAdPlacement) ((AppOpenAdLoader) owner).placementHolder.getValue();
                        if (appOpenAdPlacement2 != null) {
                            appOpenAdPlacement2.setListener(null);
                            break;
                        }
                        break;
                    default:
                        InstallReferrerClient serviceBinder2 = (InstallReferrerClient) owner;
                        serviceBinder2.endConnection();
                        break;
                }
                return unit;
        }
    }
}
