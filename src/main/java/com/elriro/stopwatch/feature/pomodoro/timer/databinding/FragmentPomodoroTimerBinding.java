/*
 * Holds the pomodoro timer screen's inflated views as final fields, so the screen reaches each
 * view directly. The constructor takes the views under their layout names and stores them under
 * other names, so a caller must pass them in the declared order. getRoot returns the
 * ConstraintLayout that the screen shows as its view.
 */
package com.elriro.stopwatch.feature.pomodoro.timer.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_pomodoro_timer: the phase title, round, progress ring with the time, the
 * previous (left) and next (right) buttons, the pomodoro count and its row of tomatoes.
 */
public final class FragmentPomodoroTimerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Flow flow;
    @NonNull public final AppCompatImageView rightButton;
    @NonNull public final AppCompatImageView leftButton;
    @NonNull public final CircularProgressIndicator progressIndicator;
    @NonNull public final MaterialTextView pomodoroText;
    @NonNull public final MaterialTextView roundText;
    @NonNull public final MaterialTextView timeText;
    @NonNull public final MaterialTextView typeText;

    /**
     * The views are matched to fields by position only: ibNext becomes rightButton, ibPrevious
     * becomes leftButton, tvTimer becomes timeText and tvTitle becomes typeText. Swapping two
     * views of the same type, such as the two buttons or any of the four texts, would still
     * compile and would put the wrong view behind a field.
     */
    public FragmentPomodoroTimerBinding(@NonNull ConstraintLayout root, @NonNull Flow flowTomato,
            @NonNull AppCompatImageView ibNext, @NonNull AppCompatImageView ibPrevious,
            @NonNull CircularProgressIndicator progressBar, @NonNull MaterialTextView tvPomodoroCount,
            @NonNull MaterialTextView tvRoundCount, @NonNull MaterialTextView tvTimer,
            @NonNull MaterialTextView tvTitle) {
        this.root = root;
        this.flow = flowTomato;
        this.rightButton = ibNext;
        this.leftButton = ibPrevious;
        this.progressIndicator = progressBar;
        this.pomodoroText = tvPomodoroCount;
        this.roundText = tvRoundCount;
        this.timeText = tvTimer;
        this.typeText = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that was passed in, as ViewBinding requires, so whoever attaches this
        // binding shows the whole layout.
        return root;
    }
}
