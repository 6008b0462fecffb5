/*
 * Builds in code a horizontal row of three TimeUnitView fields, in the order hours, minutes,
 * seconds. The hours and minutes fields show their separator. Right-focus is chained from each
 * input to the next. getDurationString joins the fields' text with colons. setDurationMillis
 * formats milliseconds in the Packed format, splits the result on colons and writes each part into
 * its field. setEnabled reaches every field as well as the row itself.
 */
package com.elriro.stopwatch.core.common.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.collections.CollectionsKt;

import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;

import java.util.List;
import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.core.model.TimeFormat;

import kotlin.text.StringsKt;

public final class TimePickerLinearLayout extends LinearLayoutCompat {
    public static final int defaultIndex = 0;
    /**
     * The fixed hours, minutes, seconds order is relied on by the index-based lookups in
     * setDurationMillis and by the focus chain.
     */
    public final List timeUnitViews;

    public TimePickerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With a third argument of 6, bit 2 is set, so TimeUnitView discards attrs. Each field
        // therefore takes its styling only from defaults and the setters called below.
        TimeUnitView hoursView = new TimeUnitView(context, null, 6);
        hoursView.setUnit(TimeUnit.HOURS);
        hoursView.setShowSeparator(true);
        TimeUnitView minutesView = new TimeUnitView(context, null, 6);
        minutesView.setUnit(TimeUnit.MINUTES);
        minutesView.setShowSeparator(true);
        TimeUnitView secondsView = new TimeUnitView(context, null, 6);
        secondsView.setUnit(TimeUnit.SECONDS);
        this.timeUnitViews = CollectionsKt.listOf(new TimeUnitView[]{hoursView, minutesView, secondsView});
        this.setOrientation(0);
        this.setGravity(8388613);
        // Fields are added in list order, so hours ends up first in the row.
        for (TimeUnitView next : (List<TimeUnitView>) this.timeUnitViews) this.addView(next);
        // Chain right-focus from each unit's input to the next unit's input
        int index = 0;
        for (Object item : this.timeUnitViews) {
            int next = index + 1;
            // index only grows from 0, so this branch is reached only if the int counter
            // overflows.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TimeUnitView view = (TimeUnitView) item;
            // The last field, seconds, has no successor and keeps its default right focus; hours
            // points to minutes, and minutes points to seconds.
            if (index != CollectionsKt.getLastIndex(this.timeUnitViews)) {
                TimeUnitView nextFocus = (TimeUnitView) this.timeUnitViews.get(next);
                view.getClass();
                Intrinsics.checkNotNullParameter(nextFocus, "nextFocus");
                view.binding.input.setNextFocusRightId(nextFocus.binding.input.getId());
            }
            index = next;
        }
    }

    /**
     * Uses a ":" separator, empty prefix and postfix, and a limit of -1, which means no
     * truncation, so all three fields appear. Fields whose text is 1, 05 and blank would give
     * "1:05:".
     */
    public final String getDurationString() { return CollectionsKt.joinToString(this.timeUnitViews, ":", "", "", -1, "...", new TimeStringSelector(1)); }

    public final void setDurationMillis(long durationMillis) {
        // The formatted string must split into at least three parts, or the get calls below throw.
        // Any part that is not numeric makes parseInt throw.
        List parts = StringsKt.split(TimeToStringKt.millisToString(durationMillis, TimeFormat.Packed), new String[]{":"}, false, 0);
        String hourString = (String) parts.get(0);
        String minutesString = (String) parts.get(1);
        String secondsString = (String) parts.get(2);
        // For parts 01, 30 and 00, this sets 1, 30 and 0. TimeUnitView.setTime then clears the
        // seconds field instead of showing 0.
        List timeUnitViews = this.timeUnitViews;
        ((TimeUnitView) timeUnitViews.get(0)).setTime(Integer.parseInt(hourString));
        ((TimeUnitView) timeUnitViews.get(1)).setTime(Integer.parseInt(minutesString));
        ((TimeUnitView) timeUnitViews.get(2)).setTime(Integer.parseInt(secondsString));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TimeUnitView next : (List<TimeUnitView>) this.timeUnitViews) {
            next.setEnabled(enabled);
        }
    }
}
