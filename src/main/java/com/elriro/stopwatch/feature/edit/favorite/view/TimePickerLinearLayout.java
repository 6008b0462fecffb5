/*
 * Lays out three TimeUnitInputView children for hours, minutes and seconds and converts between
 * them and a single count. getDurationMillis joins the children's text with ':' and sums the parts
 * into seconds. setDurationMillis formats a value, splits it on ':' and pushes the first three
 * parts back into the children. setEnabled keeps every child in step with the layout.
 */
package com.elriro.stopwatch.feature.edit.favorite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.collections.ListUtils;

import com.bumptech.glide.d_2;

import zalsatix.TimeStringSelector;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kt.Intrinsics;

import text.LongUtils;
import text.StringSplitter;

import util.TimeDisplayStyle;

import app.ui.widget.TimeUnitInputView;

/**
 * Time picker layout for editing timer duration.
 * Shows hours, minutes and seconds units: HH:MM:SS
 */
public final class TimePickerLinearLayout extends LinearLayoutCompat {

    /**
     * Fixed order is hours, minutes, seconds; every index-based read and write below depends on
     * it.
     */
    public final List<TimeUnitInputView> unitViews;

    public TimePickerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Create time unit views (HH:MM:SS)
        TimeUnitInputView hoursView = new TimeUnitInputView(context);
        hoursView.setUnit(TimeUnit.HOURS);
        hoursView.setShowSeparator(true);

        TimeUnitInputView minutesView = new TimeUnitInputView(context);
        minutesView.setUnit(TimeUnit.MINUTES);
        minutesView.setShowSeparator(true);

        TimeUnitInputView secondsView = new TimeUnitInputView(context);
        secondsView.setUnit(TimeUnit.SECONDS);
        // No separator after the last unit

        unitViews = Intrinsics.listOf(new TimeUnitInputView[]{hoursView, minutesView, secondsView});
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // Add views to layout
        for (TimeUnitInputView unitView : unitViews) {
            addView(unitView);
        }

        // Set up focus navigation
        int index = 0;
        // Chains focus left to right: each input's next-right target is the following input's id,
        // and the seconds input, being last, gets none.
        for (TimeUnitInputView unitView : unitViews) {
            if (index < unitViews.size() - 1) {
                TimeUnitInputView nextView = unitViews.get(index + 1);
                unitView.binding.input.setNextFocusRightId(nextView.binding.input.getId());
            }
            index++;
        }
    }

    private String getDurationString() {
        // The ':' separator used here is what getDurationMillis splits on, so the two must stay in
        // step.
        return ListUtils.joinToString((Iterable) unitViews, ":", null, null, new TimeStringSelector(6), 30);
    }

    /**
     * Get duration in seconds from current input
     */
    public final long getDurationMillis() {
        String durationString = getDurationString();
        boolean hasSeparator = StringSplitter.contains(durationString, ":", false);
        long seconds = 0L;
        // A string without ':' is taken as a plain count, so "90" returns 90 and non-numeric text
        // returns 0. Empty text skips this branch and takes the split path below.
        if (!hasSeparator && durationString.length() > 0) {
            Long value = LongUtils.toLongOrNull(durationString);
            return value != null ? value.longValue() : seconds;
        }
        // Any part that is missing or not a number counts as 0 in the sum below.
        List parts = StringSplitter.split(durationString, new String[]{":"});

        String hoursPart = (String) ListUtils.getOrNull(0, parts);
        Long hoursValue;
        long hours;
        if (hoursPart != null && (hoursValue = LongUtils.toLongOrNull(hoursPart)) != null) {
            hours = hoursValue;
        } else {
            hours = 0L;
        }

        String minutesPart = (String) ListUtils.getOrNull(1, parts);
        Long minutesValue;
        long minutes;
        if (minutesPart != null && (minutesValue = LongUtils.toLongOrNull(minutesPart)) != null) {
            minutes = minutesValue;
        } else {
            minutes = 0L;
        }

        String secondsPart = (String) ListUtils.getOrNull(2, parts);
        if (secondsPart != null) {
            Long secondsValue = LongUtils.toLongOrNull(secondsPart);
            if (secondsValue != null) {
                seconds = secondsValue;
            }
        }

        // The result counts seconds: "1:02:03" gives 2*60 + 1*3600 + 3 = 3723.
        return minutes * 60 + hours * 3600 + seconds;
    }

    /**
     * Set the duration shown by the unit views
     */
    public final void setDurationMillis(long duration) {
        // The formatted string must split into at least three integer parts. Otherwise get throws
        // IndexOutOfBoundsException or parseInt throws NumberFormatException.
        String timeString = d_2.q0(duration, TimeDisplayStyle.Expanded);
        List<String> values = StringSplitter.split(timeString, new String[]{":"});

        unitViews.get(0).setTime(Integer.parseInt(values.get(0)));
        unitViews.get(1).setTime(Integer.parseInt(values.get(1)));
        unitViews.get(2).setTime(Integer.parseInt(values.get(2)));
    }

    /**
     * Enable or disable the time picker inputs
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // View.setEnabled does not pass down to children, so each unit view is switched here.
        for (TimeUnitInputView unitView : unitViews) {
            unitView.setEnabled(enabled);
        }
    }
}
