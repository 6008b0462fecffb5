// Stand-in for the AATKit ad SDK's StickyBannerPlacementListener (an outside service).
package com.taltator.addapptr;

public interface StickyBannerPlacementListener {
    void onHaveAd(Placement placement);

    void onNoAd(Placement placement);

    void onPauseForAd(Placement placement);

    void onResumeAfterAd(Placement placement);
}
