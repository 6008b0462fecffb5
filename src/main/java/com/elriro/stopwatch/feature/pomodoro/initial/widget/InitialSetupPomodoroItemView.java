package com.elriro.stopwatch.feature.pomodoro.initial.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elriro.stopwatch.R;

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
        binding.hourInput.setVisibility(View.GONE);
        binding.separatorText.setVisibility(View.GONE);
        binding.decreaseButton.setVisibility(View.GONE);
        binding.increaseButton.setVisibility(View.GONE);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InitialSetupItemView);
        binding.titleText.setText(array.getString(R.styleable.InitialSetupItemView_itemTitle));
        array.recycle();
    }

    public final void setPomodoroHint(int amount) {
        binding.minuteInput.setHint(String.valueOf(amount));
    }

    public final void setPomodoro(int amount) {
        binding.minuteInput.setText(String.valueOf(amount));
    }
}
