/*
 * Builds per-network targeting for an in-feed banner from the request it was created with.
 * Keywords come through the request's delegate when one is set, and otherwise through the global
 * network whitelist. A content URL alone is enough to produce targeting information.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerRequestDelegate;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.TargetingInformation;

import java.util.List;
import java.util.Map;

import lg.Intrinsics;

public final class InFeedPlacementTargetingInformationManager extends PlacementTargetingInformationManager {
    private final BannerRequest request;

    public InFeedPlacementTargetingInformationManager(BannerRequest bannerRequest) {
        // The base constructor receives null; targeting is taken from the request instead.
        super(null);
        this.request = bannerRequest;
    }

    @Override
    public TargetingInformation getSpecificTargetingInformation(AdNetwork adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "network");
        BannerRequest bannerRequest = this.request;
        if (bannerRequest == null) {
            if (!Logger.isLoggable(6)) {
                return null;
            }
            Logger.e(this, "Request is null, cannot get targeting information");
            return null;
        }
        Map<String, List<String>> map = null;
        BannerRequestDelegate delegate = bannerRequest.getDelegate();
        if (delegate != null) {
            if (delegate.shouldUseTargeting(bannerRequest, adNetwork)) {
                map = bannerRequest.getTargetingInformation();
            }
        } else if (AdController.Companion.getNetworkWhitelistForTargeting().isEmpty() || AdController.Companion.getNetworkWhitelistForTargeting().contains(adNetwork)) {
            map = bannerRequest.getTargetingInformation();
        }
        // Null is returned only when there are neither keywords nor a content URL.
        if (map != null || bannerRequest.getContentTargetingUrl() != null) {
            return new TargetingInformation(map, bannerRequest.getContentTargetingUrl());
        }
        return null;
    }
}
