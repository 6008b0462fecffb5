/*
 * Builds the targeting information for one ad request. When global info is not wanted, it returns
 * the placement's own info unchanged. Otherwise the keywords come from the placement's map if
 * non-empty, else from the app-wide map, and are then merged with keywords from the server. A
 * non-empty network whitelist that excludes the ad's network removes all keywords but leaves the
 * content URL. The placement's content URL takes precedence over the global one. The result reads
 * shared state from GlobalTargetingInformation and AdController and is null when both keywords and
 * URL are null.
 */
package com.taltator.addapptr.internal;

import collections.CollectionAdder;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.module.GlobalTargetingInformation;
import com.taltator.addapptr.internal.module.TargetingInformation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class PlacementTargetingInformationManager {

    /**
     * Placement-level targeting; it may be null and is returned for every network.
     */
    private final TargetingInformation placementTargetingInformation;

    public PlacementTargetingInformationManager(TargetingInformation placementTargetingInformation) {
        this.placementTargetingInformation = placementTargetingInformation;
    }

    public final TargetingInformation extractTargetingInfo(Ad ad, boolean useGlobalTargetingInfo) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The ad's network passes only a null check inside getSpecificTargetingInformation, so
        // this is the placement info for any network.
        TargetingInformation specificTargetingInformation = getSpecificTargetingInformation(ad.getConfig().getNetwork());
        TargetingInformation targetingInformation = null;
        if (useGlobalTargetingInfo) {
            Map<String, List<String>> keywordTargetingMap = null;
            // An empty whitelist admits every network.
            if (!AdController.Companion.getNetworkWhitelistForTargeting().isEmpty() && !AdController.Companion.getNetworkWhitelistForTargeting().contains(ad.getConfig().getNetwork())) {
                keywordTargetingMap = null;
            } else {
                // Placement keywords replace the global ones as a whole; the two maps are never
                // merged.
                if (specificTargetingInformation != null && (keywordTargetingMap = specificTargetingInformation.getKeywordTargetingMap()) != null && !keywordTargetingMap.isEmpty()) {
                    keywordTargetingMap = specificTargetingInformation.getKeywordTargetingMap();
                } else if (GlobalTargetingInformation.INSTANCE.getKeywordTargetingMap() != null && !GlobalTargetingInformation.INSTANCE.getKeywordTargetingMap().isEmpty()) {
                    keywordTargetingMap = GlobalTargetingInformation.INSTANCE.getKeywordTargetingMap();
                } else {
                    keywordTargetingMap = null;
                }
                Map<String, List<String>> serverKeywords = GlobalTargetingInformation.INSTANCE.getKeywordTargetingFromServer();
                if (serverKeywords != null && !serverKeywords.isEmpty()) {
                    // With no local keywords, the server map is used as it is, without copying.
                    if (keywordTargetingMap == null || keywordTargetingMap.isEmpty()) {
                        keywordTargetingMap = serverKeywords;
                    } else {
                        Set placementKeywords = keywordTargetingMap.keySet();
                        Set<String> serverKeywordsSet = serverKeywords.keySet();
                        Intrinsics.checkNotNullParameter(placementKeywords, "<this>");
                        Intrinsics.checkNotNullParameter(serverKeywordsSet, "elements");
                        Number collectionSize = serverKeywordsSet instanceof Collection ?
                                ((Collection<?>) serverKeywordsSet).size() : null;
                        // This value only sizes the set; a Set is always a Collection, so the
                        // capacity comes from the sum of both key counts.
                        int capacity = MapsKt.mapCapacity(collectionSize != null ?
                                collectionSize.intValue() + placementKeywords.size() : placementKeywords.size() * 2);
                        // The union of keys: placement keys come first in their own order, then
                        // any server keys not already present.
                        LinkedHashSet serverAndConfigKeywords = new LinkedHashSet(capacity);
                        serverAndConfigKeywords.addAll(placementKeywords);
                        CollectionAdder.addAll(serverKeywordsSet, serverAndConfigKeywords);
                        Map merged = new LinkedHashMap(Math.max(16, MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(serverAndConfigKeywords, 10))));
                        for (Object keyword : serverAndConfigKeywords) {
                            String placementKeyword = (String) keyword;
                            Collection<String> collection = keywordTargetingMap.get(placementKeyword);
                            if (collection == null) {
                                collection = EmptyList.INSTANCE;
                            }
                            Collection<String> serverCollection = serverKeywords.get(placementKeyword);
                            if (serverCollection == null) {
                                serverCollection = EmptyList.INSTANCE;
                            }
                            // For each key, the server values come first, followed by the local
                            // values, and duplicates are kept. Example: server {a:[x]} with local
                            // {a:[y], b:[z]} yields {a:[x,y], b:[z]}.
                            merged.put(keyword, CollectionsKt.plus((Iterable<String>) serverCollection, collection));
                        }
                        keywordTargetingMap = merged;
                    }
                }
            }
            String contentTargetingUrl = specificTargetingInformation != null ?
                    specificTargetingInformation.getContentTargetingUrl() : null;
            // A null placement URL falls back to the global URL, which may also be null.
            String str = contentTargetingUrl != null ? contentTargetingUrl :
                    GlobalTargetingInformation.INSTANCE.getContentTargetingUrl();
            Map<String, List<String>> keywordsMap = keywordTargetingMap;
            String constentUrl = str;
            // With neither keywords nor URL, no object is created and null is returned.
            if (keywordsMap != null || constentUrl != null) {
                targetingInformation = new TargetingInformation(keywordsMap, constentUrl);
            }
        } else {
            // Without global info, the whitelist, the global keywords and the server keywords are
            // all ignored.
            targetingInformation = specificTargetingInformation;
        }
        return targetingInformation;
    }

    /**
     * The network is only null-checked; the same placement info is returned regardless of it.
     */
    public TargetingInformation getSpecificTargetingInformation(AdNetwork network) {
        Intrinsics.checkNotNullParameter(network, "network");
        return placementTargetingInformation;
    }

}
