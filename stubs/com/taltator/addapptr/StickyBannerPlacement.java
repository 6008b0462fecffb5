// Stand-in for the AATKit ad SDK's sticky banner placement (an outside service).
package com.taltator.addapptr;

import android.view.View;

public interface StickyBannerPlacement extends Placement {
    View getPlacementView();

    void setListener(StickyBannerPlacementListener listener);

    boolean hasAd();

    void startAutoReload();

    void stopAutoReload();
}
