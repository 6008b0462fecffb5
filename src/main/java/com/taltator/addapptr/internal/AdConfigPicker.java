/*
 * Holds a placement's ad configurations and chooses which one to try next from its impression and
 * network statistics. pickAd scans the list once, skips configs whose network is disabled, and
 * keeps a running best by priority, then by how far a config lags its impression share, then by
 * percentage, response rate and oldest last try. setConfigurations clears the last pick, and
 * removeConfig shrinks the list in place, so later picks skip removed configs.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;

import lg.Intrinsics;

public final class AdConfigPicker {

     private ArrayList<AbstractAdConfig> configurations;
     private AbstractAdConfig pickedConfig;


     private final AbstractAdConfig pickAd(ArrayList<AbstractAdConfig> arrayList, PlacementStats placementStats) {
          // Starting bounds: any config with a priority below 999999 replaces the empty best at
          // once.
          int minPriority = 999999;
          AbstractAdConfig bestConfig = null;
          float bestRatio = 0.0f;
          int minPercentage = 0;
          long bestLastTryTimestamp = 0;

          for (AbstractAdConfig config : arrayList) {
               // Configs for networks that are not enabled are skipped; config kinds other than
               // AdConfig are always considered.
               if (!((config instanceof AdConfig) && !SupportedNetworks.isNetworkEnabled(((AdConfig) config).getNetwork()))) {
                    boolean justSelected = false;
                    float ratio;
                    // The ratio is expected impressions over actual ones. Example: 20% of 50 total
                    // impressions expects 10; with 4 shown the ratio is 2.5, and with none the
                    // divisor 0.8 gives 12.5. Before any impressions it is percentage/50, so 20%
                    // gives 0.4.
                    if (config.getPercentage() == 0) {
                         ratio = 0.0f;
                    } else if (placementStats.getTotalImpressionsCount() == 0) {
                         ratio = ((float) config.getPercentage()) / 50.0f;
                    } else {
                         float expectedImpressions = ((float) (config.getPercentage() * placementStats.getTotalImpressionsCount())) / 100.0f;
                         float impressions = placementStats.getImpressionsCount(config);
                         // configs without impressions yet get a small divisor instead of zero
                         if (impressions == 0.0f) {
                              impressions = 0.8f;
                         }
                         ratio = expectedImpressions / impressions;
                    }
                    // A strictly lower priority number always wins, and at equal priority a higher
                    // ratio wins; a higher priority number is never chosen over the current best.
                    if (config.getPriority() >= minPriority) {
                        if (ratio > bestRatio && config.getPriority() <= minPriority) {
                            justSelected = true;
                        }
                    } else {
                        justSelected = true;
                    }
                    if (config.getPriority() == minPriority && ratio == bestRatio && config.getPercentage() > minPercentage) {
                        justSelected = true;
                    }
                    int successRatio;
                    int bestItemSuccessRatio;
                    // Exact ties on priority, ratio and percentage fall back to the response rate
                    // in percent, which is 100 for a network with no requests yet. Example: 3
                    // responses to 4 requests gives 75, which loses to an untried network.
                    if (config.getPriority() == minPriority && ratio == bestRatio && config.getPercentage() == minPercentage) {
                        AdNetworkStatistics adNetworkStatistics = (AdNetworkStatistics) placementStats.getTotalNetworksStatistics().get(config);
                        AdNetworkStatistics bestNetworkStatistics = bestConfig != null ? (AdNetworkStatistics) placementStats.getTotalNetworksStatistics().get(bestConfig) : null;
                        successRatio = (adNetworkStatistics == null || adNetworkStatistics.numRequests <= 0) ? 100 : (adNetworkStatistics.numResponses * 100) / adNetworkStatistics.numRequests;
                        bestItemSuccessRatio = (bestNetworkStatistics == null || bestNetworkStatistics.numRequests <= 0) ? 100 : (bestNetworkStatistics.numResponses * 100) / bestNetworkStatistics.numRequests;
                        if (successRatio > bestItemSuccessRatio) {
                            justSelected = true;
                        }
                    } else {
                        successRatio = 100;
                        bestItemSuccessRatio = 100;
                    }
                    // The final tie-break prefers the config tried longest ago.
                    if ((config.getPriority() == minPriority && ratio == bestRatio && config.getPercentage() == minPercentage && successRatio == bestItemSuccessRatio && config.getLastTryTimestamp() < bestLastTryTimestamp) || justSelected) {
                         bestConfig = config;
                         minPriority = config.getPriority();
                         minPercentage = config.getPercentage();
                         bestLastTryTimestamp = config.getLastTryTimestamp();
                         bestRatio = ratio;
                    }
               }
          }
          return bestConfig;
     }

     public final boolean canPickConfig(PlacementStats placementStats) {
          Intrinsics.checkNotNullParameter(placementStats, "stats");
          ArrayList<AbstractAdConfig> arrayList = this.configurations;
          // Runs the same selection without storing the result, only to test whether any config is
          // eligible.
          return arrayList != null && pickAd(arrayList, placementStats) != null;
     }

     public final ArrayList<AbstractAdConfig> getConfigurations() {
          return this.configurations;
     }

     public final AbstractAdConfig getPickedConfig() {
          return this.pickedConfig;
     }

     public final AbstractAdConfig pickAdConfig(PlacementStats placementStats) {
          Intrinsics.checkNotNullParameter(placementStats, "stats");
          ArrayList<AbstractAdConfig> arrayList = this.configurations;
          if (arrayList == null) {
               return null;
          }
          // The result is kept, so getPickedConfig returns it until the next pick or
          // setConfigurations.
          this.pickedConfig = pickAd(arrayList, placementStats);
          return this.pickedConfig;
     }

     public final void removeConfig(AbstractAdConfig abstractAdConfig) {
          if (abstractAdConfig != null) {
               ArrayList<AbstractAdConfig> arrayList = this.configurations;
               if (arrayList != null) {
                    arrayList.remove(abstractAdConfig);
               }
          }
     }

     public final void setConfigurations(ArrayList<AbstractAdConfig> arrayList) {
          this.configurations = arrayList;
          this.pickedConfig = null;
     }
}
