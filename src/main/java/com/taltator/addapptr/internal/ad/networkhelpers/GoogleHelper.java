/*
 * Translates a numeric precision type into the SDK's ImpressionPricePrecisionType through a
 * stateless singleton.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import com.taltator.addapptr.ImpressionPricePrecisionType;

public final class GoogleHelper {
    public static final GoogleHelper INSTANCE = new GoogleHelper();

    private GoogleHelper() {}

    public final ImpressionPricePrecisionType aatKitPrecisionFrom(int precisionType) {
        switch (precisionType) {
            case 1 : {
                return ImpressionPricePrecisionType.ESTIMATED;
            }
            case 2 : {
                return ImpressionPricePrecisionType.PUBLISHER_PROVIDED;
            }
            case 3 : {
                return ImpressionPricePrecisionType.PRECISE;
            }
            // Zero and any unlisted value, negatives included, fall back to UNKNOWN, so the method
            // never returns null.
            case 0 :
            default: {
                return ImpressionPricePrecisionType.UNKNOWN;
            }
        }
    }
}
