// Stand-in for the AATKit ad SDK's app-open placement (an outside service).
package com.taltator.addapptr;

public interface AppOpenAdPlacement extends Placement {
    void setListener(AppOpenPlacementListener listener);

    boolean reload();

    boolean show();
}
