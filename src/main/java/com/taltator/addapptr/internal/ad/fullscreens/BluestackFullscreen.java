/*
 * Wraps the Bluestack (MNGAds) interstitial SDK in the FullscreenAd lifecycle. loadInternal splits
 * the ad id into an ad key and a placement, initializes the SDK through BluestackHelper, then
 * builds an MNGAdsFactory with listeners and starts an asynchronous load. The listeners turn SDK
 * load, failure and click events into the base class notifications. showInternal displays only
 * through the factory stored by the last successful load, and unloadInternal releases that
 * factory.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.internal.module.Logger;
import com.mngads.MNGAdsFactory;
import com.mngads.listener.MNGClickListener;
import com.mngads.listener.MNGInterstitialListener;
import com.mngads.util.MNGPreference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BluestackFullscreen extends FullscreenAd {
    /**
     * Set by loadInternal only after the load call has been issued without throwing; read by
     * showInternal and released and cleared by unloadInternal.
     */
    private MNGAdsFactory mngAdsInterstitialAdsFactory;
    @Nullable
    private String placementId;

    private final MNGClickListener createMngClickListener() {
        return () -> notifyListenerThatAdWasClicked();
    }

    /**
     * Only load success and failure are forwarded; disappear and shown do nothing, so the shown
     * notification comes from showInternal instead.
     */
    private final MNGInterstitialListener createMngInterstitialListener() {
        return new MNGInterstitialListener() {
            @Override
            public void interstitialDidLoad() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void interstitialDisappear() {
            }

            @Override
            public void interstitialDidShown() {
            }

            @Override
            public void interstitialDidFail(@NotNull Exception e) {
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        // limit -1 keeps trailing empty parts
        String[] arguments = adId.split(":", -1);
        String adKey, placementId;
        // Example: "abc:123" gives key "abc" and placement "123", and parts after a second colon
        // are ignored; "abc" alone fails here, while "abc:" passes with an empty placement because
        // the split keeps trailing empty parts.
        if (arguments.length >= 2) {
            adKey = arguments[0];
            placementId = arguments[1];
        } else {
            if (Logger.isLoggable(5)) {
                Logger.w(BluestackFullscreen.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }

        try {
            final BluestackHelper bluestackHelper = BluestackHelper.INSTANCE;
            // The SDK must initialize with this key before any factory is built; a false result is
            // reported as a load failure and nothing is stored.
            boolean status = bluestackHelper.initialize(activity, adKey);
            if (!status) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK");
                return false;
            }

            // Example: key "abc" and placement "123" give the unit id "/abc/123".
            final String adUnitId = String.format("/%s/%s", adKey, placementId);
            MNGPreference mngPreference = bluestackHelper.createMngPreference(activity, getTargetingInformation());
            MNGAdsFactory mngAdsInterstitialAdsFactory = new MNGAdsFactory(activity);
            mngAdsInterstitialAdsFactory.setPlacementId(adUnitId);
            mngAdsInterstitialAdsFactory.setInterstitialListener(this.createMngInterstitialListener());
            mngAdsInterstitialAdsFactory.setClickListener(this.createMngClickListener());
            // Loading is asynchronous, so true only means the request started; the outcome arrives
            // through the interstitial listener.
            mngAdsInterstitialAdsFactory.loadInterstitial(mngPreference, false);
            this.mngAdsInterstitialAdsFactory = mngAdsInterstitialAdsFactory;
            return true;
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
    }

    @Override
    public boolean showInternal() {
        boolean interstitialDisplayed;
        MNGAdsFactory mngAdsInterstitialAdsFactory = this.mngAdsInterstitialAdsFactory;
        if (mngAdsInterstitialAdsFactory != null && mngAdsInterstitialAdsFactory.isInterstitialReady()) {
            MNGAdsFactory mngAdsFactory = this.mngAdsInterstitialAdsFactory;
            // Pause and shown are notified only when displayInterstitial returns true; otherwise
            // false is returned with no notification.
            interstitialDisplayed = Boolean.TRUE.equals(mngAdsFactory != null ? Boolean.valueOf(mngAdsFactory.displayInterstitial()) : null);
            if (interstitialDisplayed) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }
        } else {
            interstitialDisplayed = false;
        }
        return interstitialDisplayed;
    }

    @Override
    public void unloadInternal() {
        MNGAdsFactory mngAdsInterstitialAdsFactory = this.mngAdsInterstitialAdsFactory;
        if (mngAdsInterstitialAdsFactory != null) {
            mngAdsInterstitialAdsFactory.releaseMemory();
        }

        // After this, showInternal returns false until a new load stores a factory.
        this.mngAdsInterstitialAdsFactory = null;

        if (this.placementId != null) {
            BluestackHelper.INSTANCE.removePlacementIdInUse(this.placementId);
            this.placementId = null;
        }
    }
}
