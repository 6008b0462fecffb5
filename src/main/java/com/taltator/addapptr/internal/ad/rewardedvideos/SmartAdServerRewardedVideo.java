/*
 * Loads and shows a Smart AdServer rewarded video along one of two paths, chosen by the
 * configuration's RTA rule. With the rule set, a bidding manager first requests a bid priced in
 * USD. Its listener records the CPM as the ad's price and only then builds and loads the
 * rewarded-video manager from the bid response. Without the rule, the manager is built straight
 * from the placement. Both paths share one kind of video listener, which maps SDK events to the
 * generic notifications and converts rewards to AATKitReward.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import ag.i_2;

import android.app.Activity;
import android.view.ViewGroup;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.SmartAdServerHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.headerbidding.SASBiddingFormatType;
import com.smartadserver.android.library.headerbidding.SASBiddingManager;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASAdStatus;
import com.smartadserver.android.library.model.SASReward;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;

public final class SmartAdServerRewardedVideo extends RewardedVideoAd {

    /**
     * Created either in loadInternal or in the bidding listener's success callback, so on the
     * bidding path it stays null until a bid arrives.
     */
    private SASRewardedVideoManager rewardedVideoManager;

    /**
     * Written only by the bidding listener, so a direct load leaves it at the default 0.0 or at an
     * earlier bid's value; unloadInternal does not reset it.
     */
    private double price;

    private SASRewardedVideoManager.RewardedVideoListener createVideoListener() {
        return new SASRewardedVideoManager.RewardedVideoListener() {

            @Override
            public void onRewardedVideoAdFailedToLoad(SASRewardedVideoManager sasRewardedVideoManager, Exception e) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                lg.a_2.n(e, "e");
                // Load failures are reported with the exception message, which may be null.
                notifyListenerThatAdFailedToLoad(e.getMessage());
            }

            @Override
            public void onRewardedVideoAdLoaded(SASRewardedVideoManager sasRewardedVideoManager, SASAdElement sasAdElement) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                lg.a_2.n(sasAdElement, "sasAdElement");
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedVideoAdShown(SASRewardedVideoManager sasRewardedVideoManager) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            // A show failure produces no notification beyond the argument checks.
            @Override
            public void onRewardedVideoAdFailedToShow(SASRewardedVideoManager sasRewardedVideoManager, Exception e) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                lg.a_2.n(e, "e");
            }

            @Override
            public void onRewardedVideoAdClicked(SASRewardedVideoManager sasRewardedVideoManager) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                notifyListenerThatAdWasClicked();
            }

            // End-card display, closing and the generic video event are all ignored past their
            // argument checks.
            @Override
            public void onRewardedVideoEndCardDisplayed(SASRewardedVideoManager sasRewardedVideoManager, ViewGroup viewGroup) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                lg.a_2.n(viewGroup, "viewGroup");
            }

            @Override
            public void onRewardedVideoAdClosed(SASRewardedVideoManager sasRewardedVideoManager) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
            }

            @Override
            public void onRewardReceived(SASRewardedVideoManager sasRewardedVideoManager, SASReward sasReward) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
                lg.a_2.n(sasReward, "sasReward");

                String sasRewardedCurrency = sasReward.getCurrency();
                lg.a_2.m(sasRewardedCurrency, "sasReward.currency");

                // The amount is turned into text with String.valueOf and paired with the SDK's
                // currency string in an AATKitReward.
                String sasRewardedAmount = String.valueOf(sasReward.getAmount());
                notifyListenerThatUserEarnedIncentive(new AATKitReward(sasRewardedCurrency, sasRewardedAmount));
            }

            @Override
            public void onRewardedVideoEvent(SASRewardedVideoManager sasRewardedVideoManager, int i) {
                lg.a_2.n(sasRewardedVideoManager, "sasRewardedVideoManager");
            }
        };
    }

    private SASBiddingManager.SASBiddingManagerListener createSasBiddingManagerListener() {
        return new SASBiddingManager.SASBiddingManagerListener() {


            @Override
            public void onBiddingManagerAdFailedToLoad(Exception e) {
                lg.a_2.n(e, "e");
                // A failed bid request ends the load as a failure; no direct load is tried
                // instead.
                notifyListenerThatAdFailedToLoad(e.getMessage());
            }

            @Override
            public void onBiddingManagerAdLoaded(SASBiddingAdResponse sasBiddingAdResponse) {
                lg.a_2.n(sasBiddingAdResponse, "sasBiddingAdResponse");

                // The CPM is saved before the manager exists, so getPrice already reports the
                // winning bid when the video finishes loading.
                price = sasBiddingAdResponse.getBiddingAdPrice().getCpm();
                rewardedVideoManager = new SASRewardedVideoManager(getActivity(), sasBiddingAdResponse);
                rewardedVideoManager.setRewardedVideoListener(createVideoListener());
                // This is the second stage of the bidding path; from here the video listener
                // reports whether loading succeeded.
                rewardedVideoManager.loadRewardedVideo();
            }
        };
    }

    @Override
    public double getPrice$AATKit_release() {
        return price;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        lg.a_2.n(activity, "activity");
        lg.a_2.n(adId, "adId");

        // The helper combines the ad id, targeting information and supply-chain data into
        // placement arguments, or returns an error.
        ActionResult<SmartAdServerHelper.SmartAdServerArguments> smartAdServerArgs =
                SmartAdServerHelper.INSTANCE.initAndPrepareSmartAdServerArguments(activity,
                adId, getTargetingInformation(), getSupplyChainData$AATKit_release());

        // Helper errors are reported and false is returned, so no SDK request is made.
        if(smartAdServerArgs instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<?>)smartAdServerArgs).getMessage());
            return false;
        }
        if(smartAdServerArgs instanceof ActionResult.Success) {
            SASAdPlacement adPlacement;

            // All five placement values come from the same successful result, in site, page,
            // format, target and supply-chain order.
            adPlacement = new SASAdPlacement(
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>)smartAdServerArgs).getValue().getSiteId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) smartAdServerArgs).getValue().getPageId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) smartAdServerArgs).getValue().getFormatId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) smartAdServerArgs).getValue().getTarget(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) smartAdServerArgs).getValue().getSupplyChainObject()
            );
            if (getConfig().isRtaRule()) {
                SASBiddingManager bidManager = new SASBiddingManager(
                        activity,
                        adPlacement,
                        SASBiddingFormatType.REWARDED_VIDEO,
                        "USD",
                        createSasBiddingManagerListener());
                // The bidding manager is not kept in a field; its outcome arrives only through its
                // listener.
                bidManager.load();
                // True means a request was started, not that an ad is ready; on both paths loading
                // completes asynchronously.
                return true;
            } else {
                rewardedVideoManager = new SASRewardedVideoManager(activity, adPlacement);
                rewardedVideoManager.setRewardedVideoListener(createVideoListener());
                rewardedVideoManager.loadRewardedVideo();
                return true;
            }
        }

        // Reached only when the helper result is neither Error nor Success.
        throw new i_2();
    }

    @Override
    public boolean showInternal() {
        // Show returns false when there is no manager yet, for example before a bid has arrived,
        // and also for any status other than READY.
        if (rewardedVideoManager != null && rewardedVideoManager.getAdStatus() == SASAdStatus.READY) {
            rewardedVideoManager.showRewardedVideo();
            return true;
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (rewardedVideoManager != null) {
            // onDestroy runs before the reference is dropped, and show calls then return false
            // until another load.
            rewardedVideoManager.onDestroy();
        }
        rewardedVideoManager = null;
    }

}
