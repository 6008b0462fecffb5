/*
 * Loads and shows an InMobi rewarded ad through an InMobiInterstitial, and turns each SDK callback
 * into the matching notify call on the base class. loadInternal splits the ad id on colons and
 * takes the second and third parts as the account and placement ids. It asks InMobiHelper whether
 * the placement may reload, initialises the SDK and passes location where consent allows. It then
 * builds the interstitial and starts loading it. showInternal shows the ad only once it reports
 * ready, and unloadInternal drops it and resets the click flag.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.location.Location;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ConsentImplementation;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.InMobiHelper;
import com.taltator.addapptr.internal.module.LocationUtils;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.TargetingInformation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringSplitter;

/**
 * Rewarded video implementation for InMobi.
 */
public final class InMobiRewardedVideo extends RewardedVideoAd {

    @Nullable
    private InMobiInterstitial interstitial;

    /**
     * Set by the first click callback, so repeated clicks on one ad give one click notification;
     * only unloadInternal clears it.
     */
    private boolean wasClicked;

    @NotNull
    private InterstitialAdEventListener createListener() {
        // A new listener is built for each load, and every callback forwards to the base class's
        // notify methods.
        return new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NotNull InMobiInterstitial inMobiInterstitial, @NotNull AdMetaInfo adMetaInfo) {
                notifyListenerThatAdWasLoaded();
            }

            public void onAdDisplayFailed(@NotNull InMobiInterstitial inMobiInterstitial) {
                // A failure to display is reported through the load-failure path, since there is
                // no separate show-failure notification here.
                notifyListenerThatAdFailedToLoad("Faild to display ad");
            }

            public void onAdDisplayed(@NotNull InMobiInterstitial inMobiInterstitial, @NotNull AdMetaInfo adMetaInfo) {
                // Pause is signalled before the shown notification, so the host can stop its own
                // content first.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            public void onRewardsUnlocked(@NotNull InMobiInterstitial inMobiInterstitial, @NotNull Map<Object, ? extends Object> map) {
                // Name and value come from the map's "name" and "value" keys; String.valueOf turns
                // a missing key into the text "null" rather than throwing.
                AATKitReward reward = new AATKitReward(String.valueOf(map.get("name")), String.valueOf(map.get("value")));
                notifyListenerThatUserEarnedIncentive(reward);
            }

            @Override
            public void onAdClicked(@NotNull InMobiInterstitial inMobiInterstitial, @NotNull Map<Object, ? extends Object> map) {
                if (!wasClicked) {
                    wasClicked = true;
                    notifyListenerThatAdWasClicked();
                }
            }

            @Override
            public void onAdLoadFailed(@NotNull InMobiInterstitial inMobiInterstitial, @NotNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                notifyListenerThatAdFailedToLoad(inMobiAdRequestStatus.getMessage());
            }
        };
    }

    @Override
    public boolean loadInternal(@NotNull Activity activity, @NotNull String adId) {
        boolean success = true;
        // Example: "a:123:456" gives ["a","123","456"], so activityId is "123" and placementId is
        // "456"; the first part is not read.
        String[] values = StringSplitter.split(adId, new String[]{":"}).toArray(new String[0]);

        // With fewer than three parts the load fails before the SDK is touched.
        if (values.length < 3) {
            if (Logger.isLoggable(5)) {
                Logger.w(this, "not enough arguments for InMobi config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("not enough arguments in adId");
            return false;
        }

        String activityId = values[1];
        String placementId = values[2];
        InMobiHelper inMobiHelper = InMobiHelper.INSTANCE;
        // A false result from tryKey means the reload delay for this placement has not yet passed,
        // so the load is refused.
        if (inMobiHelper.tryKey(placementId)) {
            long inMobiPlacementId;
            try {
                // The placement id must parse as a long; for example "45x" fails here and no ad is
                // created.
                inMobiPlacementId = Long.parseLong(placementId);
            } catch (NumberFormatException e) {
                notifyListenerThatAdFailedToLoad("Cannot parse placement ID for InMobi fullscreen ad: " + e.getMessage());
                return false;
            }

            // The SDK is initialised before the interstitial is constructed.
            inMobiHelper.initInMobiSDK(activity, activityId);
            ConsentHelper consentHelper = ConsentHelper.INSTANCE;
            // Location is shared only when consent is not required, when a version 2 consent
            // string is in use, or when InMobi's own consent is not WITHHELD.
            if (!consentHelper.isConsentRequired()
                    || consentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2
                    || consentHelper.getConsentForNetwork(AdNetwork.INMOBI) != NonIABConsent.WITHHELD) {
                Location location = LocationUtils.INSTANCE.getLocation();

                if (location != null) {
                    InMobiSdk.setLocation(location);
                }
            }
            // Each load replaces any earlier interstitial held in the field.
            interstitial = new InMobiInterstitial(activity, (long) inMobiPlacementId, createListener());
            TargetingInformation targetingInformation = getTargetingInformation();
            // Content targeting is optional, and is skipped when either the targeting object or
            // its URL is null.
            if (targetingInformation != null) {
                String contentTargetingUrl = targetingInformation.getContentTargetingUrl();
                if (contentTargetingUrl != null) {
                    interstitial.setContentUrl(contentTargetingUrl);
                }
            }
            // The outcome of the load arrives through the listener, so returning true here only
            // means that a request was started.
            interstitial.load();
        } else {
            notifyListenerThatAdFailedToLoad("Delay between reloads for placementId: " + placementId + " not reached.");
            success = false;
        }

        return success;
    }

    @Override
    public boolean showInternal() {
        InMobiInterstitial inMobiInterstitial = interstitial;
        boolean success = false;
        if (inMobiInterstitial != null) {
            // An interstitial that is not ready yet gives false without any notification.
            if (inMobiInterstitial.isReady()) {
                inMobiInterstitial.show();
                success = true;
            }
        }
        return success;
    }

    @Override
    public void unloadInternal() {
        interstitial = null;
        wasClicked = false;
    }
}
