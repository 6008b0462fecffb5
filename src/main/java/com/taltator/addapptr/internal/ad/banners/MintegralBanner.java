/*
 * Loads a Mintegral banner. The SDK is initialised and a placement id and a unit id are extracted
 * from the ad id. The banner size is mapped to a Mintegral size, and a banner view is created,
 * initialised, given a listener and loaded. The view is kept for getBannerView, for pause and
 * resume forwarding, and for release on unload. A true result means only that loading started;
 * success, failure and clicks arrive through the listener.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.AdCollapsableBannerLoader;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MintegralBanner extends BannerAd {
    private MBBannerView mbBannerView;

    @Override
    public boolean loadInternal(final Activity activity, String adId, BannerSize bannerSize, AdCollapsableBannerLoader.CollapsiblePosition position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(bannerSize, "size");
        // Initialisation uses the application of getActivity(), not the activity parameter. An
        // Error result is reported with its message.
        ActionResult values = MintegralHelper.INSTANCE.initAndExtractMintegralValues(getActivity().getApplication(), adId);
        if (values instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) values).getMessage());
            return false;
        } else if (!(values instanceof ActionResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        final com.mbridge.msdk.out.BannerSize adSize;
        // 320x50 and 320x53 share one Mintegral size. Sizes not listed fail before any view is
        // created.
        switch (bannerSize) {
            case Banner320x50:
            case Banner320x53:
                adSize = new com.mbridge.msdk.out.BannerSize(3, 0, 0);
                break;
            case Banner300x250:
                adSize = new com.mbridge.msdk.out.BannerSize(2, 0, 0);
                break;
            case Banner320x100:
                adSize = new com.mbridge.msdk.out.BannerSize(1, 0, 0);
                break;
            default:
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
        }
        MBBannerView mBannerView = new MBBannerView(activity);
        // The view is stored before init, so getBannerView and unload can reach it even if loading
        // later fails.
        mbBannerView = mBannerView;
        // Both ids come from the Success value checked above.
        mBannerView.init(adSize, ((MintegralHelper.MintegralValues)((ActionResult.Success)values).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) values).getValue()).getUnitId());
        if (mbBannerView != null) {
            mbBannerView.setRefreshTime(0);
        }
        if (mbBannerView != null) {
            mbBannerView.setBannerAdListener(createBannerAdListener());
        }
        if (mbBannerView != null) {
            // Loading starts only after the listener has been set, so its callbacks reach this
            // banner.
            mbBannerView.load();
        }
        return true;
    }

    @Override
    public View getBannerView() {
        return mbBannerView;
    }

    @Override
    public void unloadInternal() {
        if (mbBannerView != null) {
            mbBannerView.release();
        }

        mbBannerView = null;
    }

    @Override
    public void pause$AATKit_release() {
        super.pause$AATKit_release();
        if (mbBannerView != null) {
            mbBannerView.onPause();
        }
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The base class resumes first, then the view is resumed if it exists.
        super.resume$AATKit_release(activity);
        if (mbBannerView != null) {
            mbBannerView.onResume();
        }
    }

    private BannerAdListener createBannerAdListener() {
        return new BannerAdListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                // The view is already stored, so success only needs to be reported.
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
                notifyListenerThatAdFailedToLoad(s);
            }

            // Impressions, leaving the app, full-screen events and banner close are all ignored.
            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {
                // Listeners are told to pause before the click is reported.
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {
            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {
            }

            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onCloseBanner(MBridgeIds mBridgeIds) {
            }
        };
    }

}
