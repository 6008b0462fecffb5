/*
 * Inflates the shared hours-and-minutes row layout into itself, then fills it from XML attributes:
 * an integer hint and text for each input, and a title string. The setters turn each int into its
 * decimal text, so an attribute value of 25 shows as "25". The getters hand back the inputs' live
 * Editable, which callers read for the typed values.
 */
package com.elriro.stopwatch.feature.pomodoro.initial.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pomodoro.initial.PomodoroAttrs;

import widgetbinding.HourMinuteInputBinding;

/**
 * One duration row of the pomodoro set-up: a title, hours and minutes inputs whose hints show the
 * defaults, and -/+ buttons.
 */
public final class InitialSetupHourMinuteItemView extends FrameLayout {
    public final HourMinuteInputBinding binding;

    public InitialSetupHourMinuteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HourMinuteInputBinding.inflate(LayoutInflater.from(context), this);
        // The rows share their inputs' ids, so the inputs keep no state of their own (a restored
        // screen would give every row the last row's text); the set-up's state refills them.
        binding.hourInput.setSaveEnabled(false);
        binding.minuteInput.setSaveEnabled(false);
        // PomodoroAttrs.pomodoroAttrs: hourHintText, hourText, minuteHintText, minuteText, viewTitle.
        TypedArray array = context.obtainStyledAttributes(attrs, PomodoroAttrs.pomodoroAttrs);
        // Each value is set only when its attribute is present. Otherwise getInt's default of 0
        // would replace the layout's own hint or text with "0".
        if (array.hasValue(0)) {
            setHourHintText(array.getInt(0, 0));
        }
        if (array.hasValue(1)) {
            setHourText(array.getInt(1, 0));
        }
        if (array.hasValue(2)) {
            setMinuteHintText(array.getInt(2, 0));
        }
        if (array.hasValue(3)) {
            setMinuteText(array.getInt(3, 0));
        }
        // Read without a hasValue check: getString gives null for an absent title, and a TextView
        // shows null as empty.
        binding.titleText.setText(array.getString(4));
        // The TypedArray is recycled once every index is read; no value may be read from it after
        // this.
        array.recycle();
    }

    /** The typed hours, or null when the field is empty. */
    public final Editable getHours() {
        return binding.hourInput.getText();
    }

    /** The typed minutes, or null when the field is empty. */
    public final Editable getMinutes() {
        return binding.minuteInput.getText();
    }

    /**
     * The hint shows only while the input is empty, so it carries the default without counting as
     * typed text.
     */
    public final void setHourHintText(int hours) {
        binding.hourInput.setHint(String.valueOf(hours));
    }

    public final void setMinuteHintText(int minutes) {
        binding.minuteInput.setHint(String.valueOf(minutes));
    }

    /**
     * This sets real text, which getHours then returns, unlike the hint.
     */
    public final void setHourText(int hours) {
        binding.hourInput.setText(String.valueOf(hours));
    }

    public final void setMinuteText(int minutes) {
        binding.minuteInput.setText(String.valueOf(minutes));
    }
}
