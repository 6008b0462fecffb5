/*
 * Routes a placement's ad configs to it. Each config whose size equals the placement's ad type is
 * dispatched by that type. Banner configs first pass a size check that depends on the banner kind,
 * while native, rewarded and fullscreen configs go straight to name matching. A config is then
 * added to the placement through addConfig if its placement name equals the placement's reporting
 * name, or if it has no name and the placement accepts general rules. The handler keeps no state
 * of its own; configs are added in the order of the given list.
 */
package com.taltator.addapptr.internal;

import android.util.Log;

import com.taltator.addapptr.AdType;
import com.taltator.addapptr.internal.config.AdConfig;
import com.taltator.addapptr.internal.module.Logger;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementGeneralConfigsHandler {

    /**
     * The one shared instance; the private constructor below prevents creating others.
     */
    public static final PlacementGeneralConfigsHandler INSTANCE = new PlacementGeneralConfigsHandler();

    private PlacementGeneralConfigsHandler() { }

    /**
     * Configs whose getSize differs from the placement's ad type are skipped without logging. Ad
     * types not listed in the switch fall through with no effect. Example: a BANNER placement
     * given a FULLSCREEN config and a BANNER config ignores the first and sends only the second to
     * the banner filter.
     */
    public final void filterAdConfigs(PlacementImplementation placement, ArrayList<AdConfig> configs) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(configs, "config");
        for (AdConfig adConfig : configs) {
            if (placement.getAdType() == adConfig.getSize()) {
                AdType type = placement.getAdType();
                switch (type) {
                    case BANNER:
                        filterWithBannerAdConfig(placement, adConfig);
                        break;
                    case NATIVE:
                    case REWARDED:
                    case FULLSCREEN:
                        matchPlacementWithConfig(placement, adConfig);
                        break;
                }
            }
        }
    }

    /**
     * Sticky and infeed banners use different size checks. Any other placement type that reaches
     * here logs an error and receives no config.
     */
    private void filterWithBannerAdConfig(PlacementImplementation placement, AdConfig config) {
        if (placement instanceof ClassicBannerPlacementAbstract) {
            filterStickyBannerPlacement(config, (ClassicBannerPlacementAbstract) placement);
        } else if (placement instanceof InfeedBannerPlacementImplementation) {
            filterInfeedBannerPlacement(config, (InfeedBannerPlacementImplementation) placement);
        } else {
            if (Logger.isLoggable(Log.ERROR))
                Logger.e(this, "Invalid placement type " + placement);
        }
    }

    private void filterStickyBannerPlacement(AdConfig adConfig, ClassicBannerPlacementAbstract placement) {
        // A sticky banner accepts a config only when the placement's size is in the config's
        // supported size list.
        if (CollectionsKt.contains((Iterable) adConfig.getSupportedPlacementSizes(), placement.getSize())) {
            matchPlacementWithConfig(placement, adConfig);
        } else {
            if (Logger.isLoggable(Log.VERBOSE))
                Logger.v(this, "No matching sizes for config: " + adConfig + " and placement: " + placement);
        }
    }

    private void filterInfeedBannerPlacement(AdConfig adConfig, InfeedBannerPlacementImplementation placement) {
        // An infeed banner leaves the size decision to its request config handler.
        if (placement.getRequestConfigHandler().isConfigSupported(adConfig, placement.getSize())) {
            matchPlacementWithConfig(placement, adConfig);
        } else {
            if (Logger.isLoggable(Log.VERBOSE))
                Logger.v(this, "No matching sizes for config: " + adConfig + " and placement: " + placement);
        }
    }

    private void matchPlacementWithConfig(PlacementImplementation placement, AdConfig adConfig) {
        String configPlacementName = adConfig.getPlacementName();
        // A null or empty placement name marks a general rule. A named config targets one
        // placement only and is dropped without a log line when the names differ.
        if (configPlacementName != null && configPlacementName.length() > 0) {
            if (Intrinsics.areEqual(adConfig.getPlacementName(), placement.getReportingName())) {
                if (Logger.isLoggable(Log.VERBOSE))
                    Logger.v(this, "Add config: " + adConfig + " - placement: " + placement);
                placement.addConfig(adConfig);
            }
        } else if (placement.isAcceptsGeneralRules()) {
            if (Logger.isLoggable(Log.VERBOSE))
                Logger.v(this, "(acceptsGeneralRules) Add config: " + adConfig + " - placement: " + placement);
            placement.addConfig(adConfig);
        } else {
            if (Logger.isLoggable(Log.VERBOSE))
                Logger.v(this, "Ignoring config: " + adConfig + " for placement: " + placement);
        }
    }
}
