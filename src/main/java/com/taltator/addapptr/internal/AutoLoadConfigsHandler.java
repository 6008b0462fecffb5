package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.List;

import lg.Intrinsics;

/**
 * Decides which ad configs suit an auto-load banner of a given size, and passes request configs
 * through unfiltered.
 */
public class AutoLoadConfigsHandler implements InfeedBannerConfigsHandler {

     @Override
     public boolean isConfigSupported(AdConfig config, BannerSize currentSize) {
          Intrinsics.checkNotNullParameter(config, "config");
          // A config with no size fits any placement, and a 320x53 config is accepted where 320x50
          // is needed.
          return config.getBannerSize() == null || config.getBannerSize() == currentSize || (config.getBannerSize() == BannerSize.Banner320x53 && currentSize == BannerSize.Banner320x50);
     }

     @Override
     public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request) {
          Intrinsics.checkNotNullParameter(configs, "configs");
          Intrinsics.checkNotNullParameter(request, "request");
          // The list is returned unchanged, not copied.
          return (List<AbstractAdConfig>) configs;
     }

}
