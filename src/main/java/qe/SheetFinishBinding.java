/*
 * Holds the finish sheet's views as final fields. Fifteen come in through the constructor, and
 * layoutTime is found by id inside rootView during construction. getRoot returns the outer
 * LinearLayoutCompat. The class keeps references only; it inflates nothing and holds no other
 * state.
 */
package qe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of sheet_finish (the stopwatch's finish sheet), in the order finish.SheetFinishInflater
 * passes them, under the names the sheet's state adapter reads (app.stopwatch.screen.CallbackAdapter
 * kind 23). The time card, which the inflater checks but does not pass, is looked up here.
 */
public final class SheetFinishBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final AppCompatImageButton btnDismiss;
    @NonNull public final MaterialButton btnSetGoal;
    @NonNull public final MaterialTextView txtDescription;
    /**
     * The goal time is split into separate hours, minutes, seconds and millis views, matching the
     * elapsed-time views below. Each unit can therefore be set on its own.
     */
    @NonNull public final MaterialTextView txtGoalHours;
    @NonNull public final MaterialTextView txtGoalLabel;
    @NonNull public final MaterialTextView txtGoalMillis;
    @NonNull public final MaterialTextView txtGoalMinutes;
    @NonNull public final MaterialTextView txtGoalMiss;
    @NonNull public final MaterialTextView txtGoalSeconds;
    @NonNull public final MaterialTextView txtHours;
    @NonNull public final MaterialTextView txtMillis;
    @NonNull public final MaterialTextView txtMinutes;
    @NonNull public final MaterialTextView txtSeconds;
    @NonNull public final MaterialTextView txtTitle;
    /**
     * layoutTime is typed as a plain View because only findViewById fills it. It is the one field
     * not passed in.
     */
    @NonNull public final View layoutTime;

    /**
     * After rootView, parameters follow the alphabetical field order, not the on-screen order.
     * Twelve of them are MaterialTextViews, so swapping two compiles and only shows up as text in
     * the wrong place.
     */
    public SheetFinishBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton btnDismiss, @NonNull MaterialButton btnSetGoal,
            @NonNull MaterialTextView txtDescription, @NonNull MaterialTextView txtGoalHours, @NonNull MaterialTextView txtGoalLabel,
            @NonNull MaterialTextView txtGoalMillis, @NonNull MaterialTextView txtGoalMinutes, @NonNull MaterialTextView txtGoalMiss,
            @NonNull MaterialTextView txtGoalSeconds, @NonNull MaterialTextView txtHours, @NonNull MaterialTextView txtMillis,
            @NonNull MaterialTextView txtMinutes, @NonNull MaterialTextView txtSeconds, @NonNull MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnSetGoal = btnSetGoal;
        this.txtDescription = txtDescription;
        this.txtGoalHours = txtGoalHours;
        this.txtGoalLabel = txtGoalLabel;
        this.txtGoalMillis = txtGoalMillis;
        this.txtGoalMinutes = txtGoalMinutes;
        this.txtGoalMiss = txtGoalMiss;
        this.txtGoalSeconds = txtGoalSeconds;
        this.txtHours = txtHours;
        this.txtMillis = txtMillis;
        this.txtMinutes = txtMinutes;
        this.txtSeconds = txtSeconds;
        this.txtTitle = txtTitle;
        // This lookup runs once, after every other field is set. If rootView holds no view with
        // R.id.layout_time, findViewById returns null and the field holds null despite the
        // annotation.
        this.layoutTime = rootView.findViewById(R.id.layout_time);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
