/*
 * Function from a TimeUnitView to the string its field shows. kind is stored but never read, so
 * every instance behaves the same.
 */
package com.elriro.stopwatch.core.common.android.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The h:m:s picker's time string of one unit, split from zalsatix.TimeStringSelector (its kind 1).
 */
public final class TimeStringSelector implements Function1 {
    public final int kind;

    public TimeStringSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item) {
                TimeUnitView timeUnitView = (TimeUnitView) item;
                int pickerIndex = TimePickerLinearLayout.defaultIndex;
                // The cast lets null through, so a null item throws here instead.
                Intrinsics.checkNotNullParameter(timeUnitView, "it");
                String timeString = timeUnitView.getTimeString();
                // An empty time string becomes "00", so the field never shows blank.
                if (timeString.length() == 0) {
                    return "00";
                }
                return timeString;
    }
}
