/*
 * Defers one of four static calls, chosen by kind, onto whatever thread runs this Runnable. Kinds
 * 0, 1 and 2 read an advertising id, retry a request and tick a timer, and any other kind runs a
 * viewable impression check.
 */
package com.taltator.addapptr.internal.module;

public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast to the class that matches kind, so a mismatched pair throws
        // ClassCastException when run.
        switch (kind) {
            case 0:
                AdvertisingIdHelper.AdvertisingIdReader.runRead((AdvertisingIdHelper.AdvertisingIdReader) target);
                return;
            case 1:
                RetryingRequestListener.runRetry((RetryingRequestListener) target);
                return;
            case 2:
                Timer.runTick((Timer) target);
                return;
            default:
                ViewableImpressionTracker.runCheck((ViewableImpressionTracker) target);
        }
    }
}
