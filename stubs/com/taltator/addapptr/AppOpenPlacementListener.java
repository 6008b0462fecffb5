// Stand-in for the AATKit ad SDK's AppOpenPlacementListener (an outside service).
package com.taltator.addapptr;

public interface AppOpenPlacementListener {
    void onHaveAd(Placement placement);

    void onNoAd(Placement placement);

    void onPauseForAd(Placement placement);

    void onResumeAfterAd(Placement placement);
}
