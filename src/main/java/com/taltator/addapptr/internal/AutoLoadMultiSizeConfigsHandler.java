/*
 * Narrows auto-load configs to those with a declared banner size, for multi-size placements.
 * Combined configs are rebuilt with only their sized members and dropped when none remain; sized
 * plain configs pass through, and configs of other kinds are discarded.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

import lg.Intrinsics;

public final class AutoLoadMultiSizeConfigsHandler extends AutoLoadConfigsHandler {

    @Override
    public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        Intrinsics.checkNotNullParameter(request, "request");
        ArrayList<AbstractAdConfig> arrayList = new ArrayList<>();

        for (AbstractAdConfig abstractAdConfig : configs) {
            if (abstractAdConfig instanceof CombinedRtaAdConfig) {
                // A new combined config with the same priority is built, leaving the input
                // combined config untouched.
                CombinedRtaAdConfig combinedRtaAdConfig = new CombinedRtaAdConfig(abstractAdConfig.getPriority());
                for (AdConfig adConfig : ((CombinedRtaAdConfig) abstractAdConfig).getAdConfigs()) {
                    if (adConfig.getBannerSize() != null) {
                        combinedRtaAdConfig.addConfig(adConfig);
                    }
                }
                if (!combinedRtaAdConfig.getAdConfigs().isEmpty()) {
                    arrayList.add(combinedRtaAdConfig);
                }
            } else if ((abstractAdConfig instanceof AdConfig) && ((AdConfig) abstractAdConfig).getBannerSize() != null) {
                arrayList.add(abstractAdConfig);
            }
        }
        return arrayList;
    }

    @Override
    public boolean isConfigSupported(AdConfig config, BannerSize currentSize) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Unlike the parent, a config without a size is rejected whatever the current size is.
        return config.getBannerSize() != null;
    }
}
