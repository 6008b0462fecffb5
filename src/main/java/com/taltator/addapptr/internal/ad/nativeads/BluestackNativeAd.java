/*
 * Adapts a Bluestack native ad to the NativeAd contract. loadInternal splits the key into an app
 * id and a placement id, initialises the SDK through the shared BluestackHelper, and starts an
 * asynchronous native load on an MNGAdsFactory with targeting preferences. On success the listener
 * stores the MNGNativeObject and builds a badge ImageView; the text getters read from that object
 * and return null until it arrives. attachToLayout registers the caller's views with the object,
 * and unloadInternal releases the factory and the object and then clears all three fields.
 */
package com.taltator.addapptr.internal.ad.nativeads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltator.addapptr.internal.ad.NativeAd;
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.internal.module.Logger;
import com.mngads.MNGAdsFactory;
import com.mngads.MNGNativeObject;
import com.mngads.listener.MNGClickListener;
import com.mngads.listener.MNGNativeListener;
import com.mngads.views.MAdvertiseNativeContainer;

public final class BluestackNativeAd extends NativeAd {
    /**
     * Null until nativeObjectDidLoad runs and again after unloadInternal; isReady and every text
     * getter depend on it.
     */
    private MNGNativeObject mngNativeObject;
    private ImageView bluestackBrandingLogo;
    private MNGAdsFactory mngAdsNativeAdsFactory;

    private final MNGNativeListener createMngNativeListener() {
        return new MNGNativeListener() {
            @Override
            public void nativeObjectDidFail(Exception e) {
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }
            @Override
            public void nativeObjectDidLoad(MNGNativeObject mngNativeObject) {
                // getActivity() supplies the context for the badge view, which shows the loaded
                // object's badge bitmap.
                bluestackBrandingLogo = new ImageView(getActivity());
                bluestackBrandingLogo.setImageBitmap(mngNativeObject.getBadge());

                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                BluestackNativeAd.this.mngNativeObject = mngNativeObject;
                notifyListenerThatAdWasLoaded();
            }
        };
    }

    @Override
    public String getAdvertiser() {
        return mngNativeObject != null ? mngNativeObject.getSocialContext() : null;
    }

    @Override
    public View getBrandingLogo() {
        return bluestackBrandingLogo;
    }

    @Override
    public String getCallToAction() {
        return mngNativeObject != null ? mngNativeObject.getCallToAction() : null;
    }

    @Override
    public String getDescription() {
        return mngNativeObject != null ? mngNativeObject.getBody() : null;
    }

    @Override
    public String getTitle() {
        return mngNativeObject != null ? mngNativeObject.getTitle() : null;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isReady() {
        return mngNativeObject != null;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        // limit -1 keeps empty trailing parts
        String[] args = adId.split(":", -1);
        if (args.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackNativeAd.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }
        String bluestackAppId = args[0];
        String bluestackPlacementId = args[1];
        try {
            BluestackHelper bluestackHelper = BluestackHelper.INSTANCE;
            // Initialisation fails when the shared helper was already set up with a different app
            // id, so within one process only the first accepted Bluestack app id can load ads.
            if (!bluestackHelper.initialize(activity, bluestackAppId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK");
                return false;
            }
            // With app id "app" and placement "p1" the placement id becomes "/app/p1".
            String placementId = String.format("/%s/%s", bluestackAppId, bluestackPlacementId);
            MNGAdsFactory factory = new MNGAdsFactory(activity);
            factory.setPlacementId(placementId);
            factory.setNativeListener(this.createMngNativeListener());
            factory.setClickListener(createMngClickListener());
            // createMngPreference returns null when neither location nor targeting is available,
            // and that value is passed to loadNative as it is.
            factory.loadNative(bluestackHelper.createMngPreference(activity, getTargetingInformation()));
            // The factory is stored only after loadNative returns without throwing, so
            // unloadInternal releases only factories that got that far.
            mngAdsNativeAdsFactory = factory;
        } catch (Exception e) {
            // Any exception from initialisation or factory setup is reported as a load failure and
            // is not rethrown.
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        return true;
    }

    private final MNGClickListener createMngClickListener() {
        // Each click first pauses for the ad and then reports the click.
        return () -> handleMngClick(this);
    }

    private static final void handleMngClick(BluestackNativeAd bluestackNativeAd) {
        bluestackNativeAd.notifyListenerPauseForAd();
        bluestackNativeAd.notifyListenerThatAdWasClicked();
    }
    
    @Override
    public void unloadInternal() {
        super.unloadInternal();
        // The factory is released before the native object is destroyed, and every field is then
        // nulled so isReady turns false and the getters return null.
        if (mngAdsNativeAdsFactory != null) {
            mngAdsNativeAdsFactory.releaseMemory();
        }
        mngAdsNativeAdsFactory = null;
        if (mngNativeObject != null) {
            mngNativeObject.destroy();
        }
        mngNativeObject = null;
        bluestackBrandingLogo = null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public void attachToLayout(ViewGroup layout, View mainView, View iconView, View callToActionView) {
        super.attachToLayout(layout, mainView, iconView, callToActionView);
        // Registration needs the layout to be an MAdvertiseNativeContainer, the main view a
        // ViewGroup and the icon an ImageView; any other combination only logs an error. If the
        // views match but no ad has loaded, nothing is registered and nothing is logged.
        if (layout instanceof MAdvertiseNativeContainer && mainView instanceof ViewGroup && iconView instanceof ImageView) {
            final MNGNativeObject nativeObject = mngNativeObject;
            if (nativeObject != null) {
                nativeObject.registerViewForInteraction((MAdvertiseNativeContainer) layout, (ViewGroup) mainView, (ImageView) iconView, callToActionView);
            }
        } else {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this, "Failed to attach Bluestack Native Ad to layout. Passed views do not match Bluestack requirements.");
            }
        }
    }
    
}
