package appopen;

import base.NoResult;

import com.taltator.addapptr.AppOpenAdPlacement;

import coroutines.context.CoroutineLaunchers;

import binder.ServiceBinder;

import referrer.ReferrerConnection;

import kotlin.jvm.functions.Function1;

/**
 * Cleanup handler taking a Throwable cause, which it ignores; switchingField decides what owner is
 * and what gets released.
 */
public final class CancellationHandler implements Function1 {
    public final Object owner;
    public final int switchingField;

    public CancellationHandler(Object owner, int switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NoResult unit = NoResult.INSTANCE;
        Object owner = this.owner;
        int switchingField = this.switchingField;
        Throwable th = (Throwable) obj;
        // switchingField 0 expects owner to be an AppOpenAdLoader; any other value expects a
        // ReferrerConnection, and a wrong pairing fails the cast.
        switch (switchingField) {
            case 0:
                switch (switchingField) {
                    case 0:
                        // Detaching the listener stops a cancelled load from receiving ad
                        // callbacks later.
                        AppOpenAdPlacement appOpenAdPlacement = (AppOpenAdPlacement) ((AppOpenAdLoader) owner).placementHolder.getValue();
                        if (appOpenAdPlacement != null) {
                            appOpenAdPlacement.setListener(null);
                            break;
                        }
                        break;
                    default:
                        ReferrerConnection referrerConnection = (ReferrerConnection) owner;
                        ServiceBinder serviceBinder = referrerConnection.getClient();
                        // State becomes 3 on every path, even when nothing was bound.
                        serviceBinder.state = 3;
                        // Unbinds only while a connection is held, then clears it so a second run
                        // does not unbind again.
                        if (serviceBinder.connection != null) {
                            CoroutineLaunchers.log("Unbinding from service.");
                            serviceBinder.context.unbindService(serviceBinder.connection);
                            serviceBinder.connection = null;
                        }
                        // Cleared on both paths, so no service reference outlives the cleanup.
                        serviceBinder.service = null;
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
                        ReferrerConnection referrerConnection2 = (ReferrerConnection) owner;
                        ServiceBinder serviceBinder2 = referrerConnection2.getClient();
                        serviceBinder2.state = 3;
                        if (serviceBinder2.connection != null) {
                            CoroutineLaunchers.log("Unbinding from service.");
                            serviceBinder2.context.unbindService(serviceBinder2.connection);
                            serviceBinder2.connection = null;
                        }
                        serviceBinder2.service = null;
                        break;
                }
                return unit;
        }
    }
}
