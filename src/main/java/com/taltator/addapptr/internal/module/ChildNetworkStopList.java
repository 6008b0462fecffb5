/*
 * Decides whether an ad network must be skipped for child-directed traffic. One static flag,
 * shared by all callers through INSTANCE, is combined with a fixed set of networks.
 */
package com.taltator.addapptr.internal.module;

import com.bumptech.glide.d_2;
import com.taltator.addapptr.AdNetwork;

import java.util.Set;

public final class ChildNetworkStopList {

    public static final ChildNetworkStopList INSTANCE = new ChildNetworkStopList();

    private static final Set<AdNetwork> stopSet = d_2.a0(new AdNetwork[]{
            AdNetwork.AMAZONHB,
            AdNetwork.APPNEXUS,
            AdNetwork.BLUESTACK,
            AdNetwork.FACEBOOK,
            AdNetwork.FEEDAD,
            AdNetwork.INMOBI,
            AdNetwork.OGURY,
            AdNetwork.SMARTAD,
            AdNetwork.SMARTADSERVERDIRECT,
            AdNetwork.YOC,
            AdNetwork.TEADS
    });
    /**
     * Starts as false, so shouldSkipNetwork returns false until setIsChildDirected(true) is
     * called.
     */
    private static boolean isChildDirected = false;

    private ChildNetworkStopList() {
    }

    public boolean isChildDirected() {
        return isChildDirected;
    }

    public void setIsChildDirected(boolean value) {
        isChildDirected = value;
    }

    public boolean shouldSkipNetwork(AdNetwork adNetwork) {
        // Both conditions must hold: with the flag on, FACEBOOK is skipped, while a network not
        // listed in stopSet never is.
        return isChildDirected && stopSet.contains(adNetwork);
    }
}
