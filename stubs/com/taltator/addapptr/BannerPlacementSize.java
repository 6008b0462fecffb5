// Stand-in for the AATKit ad SDK's banner sizes (an outside service).
package com.taltator.addapptr;

public enum BannerPlacementSize {
    Banner320x50,
    Banner320x53,
    Banner300x250,
    Banner468x60,
    Banner768x90
}
