/*
 * Reuses the hours-and-minutes row layout for a single count: the hours input, separator and both
 * buttons are hidden, leaving the title and the minute input. Two attribute sets are read in turn,
 * the title from the first and the count's hint and text from the second. Each TypedArray is
 * recycled before the next is obtained. The count lives only in the minute input, which both
 * setters fill with decimal text.
 */
package com.elriro.stopwatch.feature.pomodoro.initial.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pomodoro.initial.PomodoroAttrs;

import widgetbinding.HourMinuteInputBinding;

/**
 * The "long break after" row of the pomodoro set-up: a title and one number input (the minute
 * input of the shared row layout; the hours part and the -/+ buttons are hidden).
 */
public final class InitialSetupPomodoroItemView extends FrameLayout {
    public final HourMinuteInputBinding binding;

    public InitialSetupPomodoroItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HourMinuteInputBinding.inflate(LayoutInflater.from(context), this);
        // The rows share their inputs' ids, so the inputs keep no state of their own (a restored
        // screen would give every row the last row's text); the set-up's state refills them.
        binding.hourInput.setSaveEnabled(false);
        binding.minuteInput.setSaveEnabled(false);
        // GONE rather than INVISIBLE, so the hidden views take no space in the row.
        binding.hourInput.setVisibility(View.GONE);
        binding.separatorText.setVisibility(View.GONE);
        binding.decreaseButton.setVisibility(View.GONE);
        binding.increaseButton.setVisibility(View.GONE);
        // The title is viewTitle, the last of PomodoroAttrs.pomodoroAttrs; PomodoroAttrs.timerAttrs:
        // pomodoroHintText, pomodoroText.
        TypedArray array = context.obtainStyledAttributes(attrs, PomodoroAttrs.pomodoroAttrs);
        // Only the title index of this set is used; its hour and minute values are ignored here.
        binding.titleText.setText(array.getString(4));
        array.recycle();
        TypedArray amount = context.obtainStyledAttributes(attrs, PomodoroAttrs.timerAttrs);
        // As in the hours-and-minutes row, a missing attribute leaves the input as inflated
        // instead of forcing "0".
        if (amount.hasValue(0)) {
            setPomodoroHint(amount.getInt(0, 0));
        }
        if (amount.hasValue(1)) {
            setPomodoro(amount.getInt(1, 0));
        }
        amount.recycle();
    }

    /**
     * Both the hint and the text go to minuteInput, because it is the only input left visible.
     */
    public final void setPomodoroHint(int amount) {
        binding.minuteInput.setHint(String.valueOf(amount));
    }

    public final void setPomodoro(int amount) {
        binding.minuteInput.setText(String.valueOf(amount));
    }
}
