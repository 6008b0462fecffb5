/*
 * Filters in-feed banner configs down to the sizes a request asks for. When the request has a size
 * set, a config stays if its size is in it, and a 320x53 config also stays if 320x50 was asked
 * for. With no set, any config that has a size stays. Combined configs are rebuilt from their
 * matching members and dropped when empty, and configs of other kinds are discarded in both cases.
 */
package com.taltator.addapptr.internal;

import bg.CollectionsKt;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lg.Intrinsics;

public final class InfeedConfigsHandler implements InfeedBannerConfigsHandler {

    @Override
    public boolean isConfigSupported(AdConfig adConfig, BannerSize bannerSize) {
        Intrinsics.checkNotNullParameter(adConfig, "config");
        // The current size is ignored; a config only needs a declared size.
        return adConfig.getBannerSize() != null;
    }

    @Override
    public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> list, BannerRequest bannerRequest) {
        Intrinsics.checkNotNullParameter(list, "configs");
        Intrinsics.checkNotNullParameter(bannerRequest, "request");
        ArrayList<AbstractAdConfig> arrayList = new ArrayList<>();
        // A null set switches to the looser rule in the second loop.
        Set<BannerSize> bannerSizes = bannerRequest.getBannerSizes();
        if (bannerSizes != null) {
             for (Object obj : list) {
                if (obj instanceof CombinedRtaAdConfig) {
                    // A new combined config with the same priority holds the matching members,
                    // leaving the original unchanged.
                    CombinedRtaAdConfig combinedRtaAdConfig = new CombinedRtaAdConfig(((CombinedRtaAdConfig) obj).getPriority());
                    for (AdConfig adConfig : ((CombinedRtaAdConfig) obj).getAdConfigs()) {
                        // Example: a request for 320x50 alone keeps both 320x50 and 320x53 members
                        // and drops members of any other size.
                        if (CollectionsKt.contains(bannerSizes, adConfig.getBannerSize()) || (adConfig.getBannerSize() == BannerSize.Banner320x53 && bannerSizes.contains(BannerSize.Banner320x50))) {
                             combinedRtaAdConfig.addConfig(adConfig);
                        }
                    }
                    if (!combinedRtaAdConfig.getAdConfigs().isEmpty()) {
                         arrayList.add(combinedRtaAdConfig);
                    }
                } else if (obj instanceof AdConfig) {
                    if (CollectionsKt.contains(bannerSizes, ((AdConfig) obj).getBannerSize()) || (((AdConfig) obj).getBannerSize() == BannerSize.Banner320x53 && bannerSizes.contains(BannerSize.Banner320x50))) {
                         arrayList.add((AbstractAdConfig) obj);
                    }
                }
            }
            return arrayList;
        }
        // With no size set, the same rule as AutoLoadMultiSizeConfigsHandler applies: only sized
        // configs and sized members are kept.
        for (Object obj2 : list) {
             if (obj2 instanceof CombinedRtaAdConfig) {
                CombinedRtaAdConfig combinedRtaAdConfig2 = new CombinedRtaAdConfig(((CombinedRtaAdConfig) obj2).getPriority());
                for (AdConfig adConfig2 : ((CombinedRtaAdConfig) obj2).getAdConfigs()) {
                    if (adConfig2.getBannerSize() != null) {
                         combinedRtaAdConfig2.addConfig(adConfig2);
                    }
                }
                if (!combinedRtaAdConfig2.getAdConfigs().isEmpty()) {
                     arrayList.add(combinedRtaAdConfig2);
                }
            } else if ((obj2 instanceof AdConfig) && ((AdConfig) obj2).getBannerSize() != null) {
                 arrayList.add((AbstractAdConfig) obj2);
            }
        }
        return arrayList;
    }
}
