/*
 * Wraps the Mintegral SDK in the FullscreenAd lifecycle, serving either a splash (app-open) ad or
 * a new-interstitial ad. loadInternal has MintegralHelper initialize the SDK and extract placement
 * and unit ids from the ad id, then picks the format from the config's extra info, builds that
 * handler, attaches listeners and starts loading. SDK callbacks are mapped onto the base class
 * load, failure, show, click and dismiss notifications. showInternal tries the interstitial
 * handler first and the splash handler second. Pause and resume are forwarded only to the splash
 * handler, and unloadInternal destroys it and drops both handlers.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;
import android.app.Application;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MintegralFullscreen extends FullscreenAd {
    /**
     * Each load assigns only one of these two handlers, chosen by whether the config marks the ad
     * as app-open.
     */
    @Nullable
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    @Nullable
    private MBSplashHandler mbSplashHandler;

    /**
     * Forwards click, campaign loaded, shown and show failure; every other interstitial event is
     * ignored, including close, so no dismissal is reported from here.
     */
    private final NewInterstitialListener createNewInterstitialListener() {
        return new NewInterstitialListener() {
            @Override
            public void onAdClicked(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdCloseWithNIReward(@Nullable MBridgeIds mBridgeIds, @Nullable RewardInfo rewardInfo) {
                // Do nothing
            }

            @Override
            public void onEndcardShow(@Nullable MBridgeIds mBridgeIds) {
                // Do nothing
            }

            @Override
            public void onVideoComplete(@Nullable MBridgeIds mBridgeIds) {
                // Do nothing
            }

            // Loaded is signalled when the campaign arrives, not when its resources finish,
            // because onResourceLoadSuccess is ignored.
            @Override
            public void onLoadCampaignSuccess(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onResourceLoadSuccess(@Nullable MBridgeIds mBridgeIds) {
                // Do nothing
            }

            @Override
            public void onResourceLoadFail(@Nullable MBridgeIds mBridgeIds, @Nullable String s) {
                // Do nothing
            }

            @Override
            public void onAdShow(@Nullable MBridgeIds mBridgeIds) {
                // Pause is notified before shown, the same order the splash listener uses.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdClose(@Nullable MBridgeIds mBridgeIds, @Nullable RewardInfo rewardInfo) {
                // Do nothing
            }

            @Override
            public void onShowFail(@Nullable MBridgeIds mBridgeIds, @Nullable String s) {
                // A show failure is reported through the load-failure notification with the SDK's
                // message, which may be null.
                notifyListenerThatAdFailedToLoad(s);
            }
        };
    }

    /**
     * Load outcome of the splash path: success reports loaded and failure reports the SDK message;
     * the zoom-out support flag is ignored.
     */
    private final MBSplashLoadListener createSplashLoadListener() {
        return new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(@Nullable MBridgeIds mBridgeIds, int i) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void isSupportZoomOut(@Nullable MBridgeIds mBridgeIds, boolean b) {
                // Do nothing
            }

            @Override
            public void onLoadFailed(@Nullable MBridgeIds mBridgeIds, @Nullable String s, int i) {
                notifyListenerThatAdFailedToLoad(s);
            }
        };
    }

    /**
     * Show events of the splash path; unlike the interstitial listener, dismissal is reported here
     * through the fallback dismissal notification.
     */
    private final MBSplashShowListener createSplshShowListener() {
        return new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onShowFailed(@Nullable MBridgeIds mBridgeIds, @Nullable String s) {
                notifyListenerThatAdFailedToLoad(s);
            }

            @Override
            public void onAdClicked(@Nullable MBridgeIds mBridgeIds) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onZoomOutPlayStart(@Nullable MBridgeIds mBridgeIds) {
                // Do nothing
            }

            @Override
            public void onZoomOutPlayFinish(@Nullable MBridgeIds mBridgeIds) {
                // Do nothing
            }

            @Override
            public void onDismiss(@Nullable MBridgeIds mBridgeIds, int i) {
                fallbackNotifyListenerThatAdWasDismissed();
            }

            @Override
            public void onAdTick(@Nullable MBridgeIds mBridgeIds, long l) {
                // Do nothing
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        MintegralHelper mintegralHelper = MintegralHelper.INSTANCE;
        // The Application for SDK initialization is taken from getActivity(), while the
        // interstitial handler below is built with the activity argument.
        Application application = getActivity().getApplication();
        ActionResult actionResult = mintegralHelper.initAndExtractMintegralValues(application, adId);
        // Success carries a MintegralValues with the placement and unit ids; any other result is
        // cast to ActionResult.Error in the else branch.
        if (actionResult instanceof ActionResult.Success) {
            // Extra info from the config decides the format: app-open gets a splash handler,
            // everything else a new-interstitial handler.
            if (mintegralHelper.isAppOpen(getConfig().getExtraInfo())) {
                this.mbSplashHandler = new MBSplashHandler(((MintegralHelper.MintegralValues) ((ActionResult.Success) actionResult).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) actionResult).getValue()).getUnitId());
                MBSplashHandler mBSplashHandler = this.mbSplashHandler;
                if (mBSplashHandler != null) {
                    mBSplashHandler.setSplashLoadListener(createSplashLoadListener());
                }
                MBSplashHandler mBSplashHandler2 = this.mbSplashHandler;
                if (mBSplashHandler2 != null) {
                    mBSplashHandler2.setSplashShowListener(createSplshShowListener());
                }
                MBSplashHandler mBSplashHandler3 = this.mbSplashHandler;
                if (mBSplashHandler3 != null) {
                    // preLoad starts the splash load; its outcome reaches the splash load listener
                    // attached above.
                    mBSplashHandler3.preLoad();
                }
            } else {
                this.mbNewInterstitialHandler = new MBNewInterstitialHandler(activity, ((MintegralHelper.MintegralValues) ((ActionResult.Success) actionResult).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) actionResult).getValue()).getUnitId());
                MBNewInterstitialHandler mBNewInterstitialHandler = this.mbNewInterstitialHandler;
                if (mBNewInterstitialHandler != null) {
                    // The handler takes 1 when video ads are muted and 2 otherwise.
                    mBNewInterstitialHandler.playVideoMute(isMuteVideoAds() ? 1 : 2);
                }
                MBNewInterstitialHandler mBNewInterstitialHandler2 = this.mbNewInterstitialHandler;
                if (mBNewInterstitialHandler2 != null) {
                    mBNewInterstitialHandler2.setInterstitialVideoListener(createNewInterstitialListener());
                }
                MBNewInterstitialHandler mBNewInterstitialHandler3 = this.mbNewInterstitialHandler;
                if (mBNewInterstitialHandler3 != null) {
                    // Listeners are attached before load so the load callbacks reach this ad.
                    mBNewInterstitialHandler3.load();
                }
            }
            // True means a load was started on one of the handlers, not that an ad is ready.
            return true;
        } else {
            // The helper's error message is forwarded as the load-failure reason and nothing is
            // built.
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) actionResult).getMessage());
            return false;
        }
    }

    /**
     * Only the splash handler gets the pause call; the interstitial handler has no lifecycle
     * forwarding here.
     */
    @Override
    public void pause$AATKit_release() {
        super.pause$AATKit_release();
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onPause();
        }
    }

    @Override
    public void resume$AATKit_release(@NotNull Activity activity) {
        super.resume$AATKit_release(activity);
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onResume();
        }
    }

    /**
     * Returns true once show has been requested on a ready handler; the shown notification comes
     * later from the SDK callbacks rather than from this method.
     */
    @Override
    public boolean showInternal() {
        MBNewInterstitialHandler mBNewInterstitialHandler = this.mbNewInterstitialHandler;
        if (mBNewInterstitialHandler != null && mBNewInterstitialHandler != null && mBNewInterstitialHandler.isReady()) {
            MBNewInterstitialHandler mBNewInterstitialHandler2 = this.mbNewInterstitialHandler;
            if (mBNewInterstitialHandler2 != null) {
                mBNewInterstitialHandler2.show();
            }
        } else {
            MBSplashHandler mBSplashHandler = this.mbSplashHandler;
            // Reached when there is no interstitial handler or it is not ready; false is returned
            // when neither handler is ready.
            if (mBSplashHandler != null && mBSplashHandler != null && mBSplashHandler.isReady()) {
                MBSplashHandler mBSplashHandler2 = this.mbSplashHandler;
                if (mBSplashHandler2 != null) {
                    // The splash ad is shown on the activity held by the base class.
                    mBSplashHandler2.show(getActivity());
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void unloadInternal() {
        // The interstitial handler is only dropped, while the splash handler first gets onDestroy
        // before being cleared, so both are gone and showInternal returns false until the next
        // load.
        this.mbNewInterstitialHandler = null;
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onDestroy();
        }
        this.mbSplashHandler = null;
    }
}
