/*
 * Loads a Bluestack banner. The ad id is split at colons into an application id and a zone id, and
 * the SDK is initialised with the application id. An ads factory is configured with a placement id
 * built from both ids and with banner and click listeners. A banner is then loaded in the mapped
 * size, using preferences built from this ad's targeting. The banner listener stores the delivered
 * view for getBannerView, and unloadInternal releases the factory and clears the view. Any
 * exception during loading is reported as a failure.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.AdCollapsableBannerLoader;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.internal.module.Logger;
import com.mngads.MNGAdsFactory;
import com.mngads.listener.MNGBannerListener;
import com.mngads.listener.MNGClickListener;
import com.mngads.util.MNGAdSize;
import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import strings.StringSplitter;

public final class BluestackBanner extends BannerAd {

    /**
     * A new factory is created on each load attempt that passes initialisation; it is kept so
     * unload can release it.
     */
    private MNGAdsFactory bluestackBannerAdsFactory;
    private View bannerView;

    @Override
    public boolean loadInternal(final Activity activity, String adId, BannerSize size, AdCollapsableBannerLoader.CollapsiblePosition position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(size, "size");
        try {
            // Example: "123:456" splits into ["123", "456"]. Parts after the second are ignored.
            String[] adParams = ((Collection<String>)StringSplitter.split(adId, new String[]{":"})).toArray(new String[0]);

            // A missing colon leaves a single part, which is logged and reported as a failure.
            if (adParams.length < 2) {
                if (Logger.isLoggable(Log.WARN))
                    Logger.w(BluestackBanner.class, "Not enough arguments for Bluestack config! Check your network key configuration.");

                notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
                return false;
            }

            String applicationID = adParams[0];
            String zoneID = adParams[1];

            BluestackHelper helper = BluestackHelper.INSTANCE;
            boolean initSuccessful = helper.initialize(activity, applicationID);
            if (!initSuccessful) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK");
                return false;
            }
            // Example: app id "123" and zone id "456" give the placement id "/123/456".
            String placementID = String.format("/%s/%s", applicationID, zoneID);

            bluestackBannerAdsFactory = new MNGAdsFactory(activity);

            bluestackBannerAdsFactory.setPlacementId(placementID);
            // Both listeners are attached before any loadBanner call below.
            bluestackBannerAdsFactory.setBannerListener(createMngBannerListener());
            bluestackBannerAdsFactory.setClickListener(createMngClickListener());

            MNGPreference preferences = helper.createMngPreference(activity, getTargetingInformation());

            // An unsupported size fails after the factory has been created and configured; unload
            // still releases that factory.
            switch (size) {
                case Banner320x53:
                case Banner320x50:
                    bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_BANNER, preferences);
                    break;
                case Banner320x100:
                    bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_LARGE_BANNER, preferences);
                    break;
                case Banner300x250:
                    bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_MEDIUM_RECTANGLE, preferences);
                    break;
                case Banner768x90:
                    bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_LEADERBOARD, preferences);
                    break;
                case Banner468x60:
                    bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_FULL_BANNER, preferences);
                    break;
                default:
                    notifyListenerThatAdFailedToLoad("unsupported size");
                    return false;
            }
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void unloadInternal() {
        if (bluestackBannerAdsFactory != null) {
            bluestackBannerAdsFactory.releaseMemory();
        }
        bluestackBannerAdsFactory = null;
        bannerView = null;
    }

    private MNGBannerListener createMngBannerListener() {
        return new MNGBannerListener() {

            @Override
            public void bannerDidLoad(View view, int i) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The view is stored only on success, so getBannerView stays null after a failure.
                bannerView = view;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void bannerDidFail(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());

            }

            @Override
            public void bannerResize(MNGFrame mngFrame) {
                Intrinsics.checkNotNullParameter(mngFrame, "mngFrame");
            }
        };
    }

    /**
     * Holds an explicit reference to the banner so that clicks reach its listeners.
     */
    private static class BluestackClickListener implements MNGClickListener {
        final BluestackBanner bluestackBanner;

        public BluestackClickListener(BluestackBanner bluestackBanner) {
            this.bluestackBanner = bluestackBanner;
        }

        @Override
        public void onAdClicked() {
            // Listeners are told to pause before the click is reported.
            bluestackBanner.notifyListenerPauseForAd();
            bluestackBanner.notifyListenerThatAdWasClicked();
        }
    }

    private MNGClickListener createMngClickListener() {
        return new BluestackClickListener(this);
    }
}
