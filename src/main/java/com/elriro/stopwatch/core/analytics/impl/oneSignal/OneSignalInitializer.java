package com.elriro.stopwatch.core.analytics.impl.oneSignal;

import ag.UnitValue;

import android.content.Context;

import com.onesignal.c4_2;

import java.util.ArrayList;
import java.util.List;

import k2.ComponentInitializer;

import lg.KotlinHelpers;

/**
 * Startup component with no dependencies. create runs the three OneSignal calls in this order and
 * returns the unit value.
 */
public final class OneSignalInitializer implements ComponentInitializer {
    @Override public final List dependencies() { return new ArrayList(); }
    @Override
    public final Object create(Context context) {
        KotlinHelpers.checkNotNullParameter(context, "context");
        c4_2.P(true);
        c4_2.y(context);
        c4_2.M("YOUR_ONESIGNAL_APP_ID");
        return UnitValue.INSTANCE;
    }
}
