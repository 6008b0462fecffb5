/*
 * Wraps one call on an Ad as a Runnable, so that it can be posted or run later. run picks one of
 * nine static Ad methods by actionId and passes it the stored ad.
 */
package app.ads2;

import com.taltator.addapptr.internal.ad.Ad;

// Runs one of the Ad callbacks, chosen by actionId.
public final class AdRunnable implements Runnable {
    /**
     * Selects the call: values 0 through 7 each have their own case, and anything else, such as 8,
     * 12 or -1, falls to the default.
     */
    public final int actionId;
    public final Ad ad;

    public AdRunnable(Ad ad, int actionId) {
        this.actionId = actionId;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                Ad.d(this.ad);
                return;
            case 1:
                Ad.h(this.ad);
                return;
            case 2:
                Ad.c(this.ad);
                return;
            case 3:
                Ad.j(this.ad);
                return;
            case 4:
                Ad.k(this.ad);
                return;
            case 5:
                Ad.b(this.ad);
                return;
            case 6:
                Ad.l(this.ad);
                return;
            case 7:
                Ad.f(this.ad);
                return;
            default:
                Ad.e(this.ad);
                return;
        }
    }
}
