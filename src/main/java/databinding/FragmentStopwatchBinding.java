/*
 * Holds direct references to every view of the stopwatch screen's layout, so screen code reaches
 * them without looking them up. All views arrive through the constructor and are stored in final
 * fields, so they never change for the life of the binding. getRoot hands back the outer
 * ConstraintLayout for attaching the tree. The running time is spread over four LabeledTextView
 * fields and the goal card repeats the same four units in plain text views. controlsGroup and
 * endActionGroup are ConstraintLayout groups, so one visibility change on a group reaches every
 * view it references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.feature.stopwatch.view.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_stopwatch: the time, the goal card, the countdown, the laps and the controls.
 */
public final class FragmentStopwatchBinding implements ViewBinding {
    /**
     * The outermost view; getRoot returns this same object, so it is the view to attach or hand
     * back to the fragment.
     */
    @NonNull public final ConstraintLayout rootView;
    /**
     * Held like every other view; nothing in this class loads, pauses or releases it.
     */
    @NonNull public final StopwatchBannerAdView adView;
    @NonNull public final MaterialButton btnSetGoal;
    @NonNull public final MaterialCardView materialCardView;
    @NonNull public final ShapeableImageView cdPauseButton;
    @NonNull public final MaterialTextView cdPauseLabel;
    /**
     * Group visibility is applied to all referenced views, so setting it here overrides visibility
     * set on those views one by one.
     */
    @NonNull public final Group controlsGroup;
    @NonNull public final Group endActionGroup;
    @NonNull public final AppCompatImageView finishButton;
    @NonNull public final MaterialTextView finishLabel;
    @NonNull public final AppCompatImageView lapButton;
    @NonNull public final MaterialTextView lapLabel;
    /**
     * Filled from the constructor parameter lapsRecyclerView; field and parameter names differ, so
     * searching one name will not find the other.
     */
    @NonNull public final RecyclerView lapList;
    @NonNull public final ConstraintLayout layoutCountdown;
    @NonNull public final MaterialCardView layoutGoal;
    @NonNull public final ConstraintLayout layoutStopwatch;
    @NonNull public final AppCompatImageView playButton;
    @NonNull public final MaterialTextView playLabel;
    @NonNull public final AppCompatImageView resetButton;
    @NonNull public final AppCompatImageView resumePauseButton;
    @NonNull public final MaterialTextView resumePauseLabel;
    /**
     * Each unit of the running time has its own view, so hours, minutes, seconds and millis are
     * set separately rather than as one formatted string.
     */
    @NonNull public final LabeledTextView timeTextHours;
    @NonNull public final LabeledTextView timeTextMillis;
    @NonNull public final LabeledTextView timeTextMinutes;
    @NonNull public final LabeledTextView timeTextSeconds;
    @NonNull public final MaterialTextView txtCountdown;
    /**
     * The goal time uses the same four units as the running time, each in its own text view, with
     * txtGoalLabel beside them.
     */
    @NonNull public final MaterialTextView txtGoalHour;
    @NonNull public final MaterialTextView txtGoalLabel;
    @NonNull public final MaterialTextView txtGoalMilli;
    @NonNull public final MaterialTextView txtGoalMinute;
    @NonNull public final MaterialTextView txtGoalSecond;

    /**
     * Many parameters share the same few types, so a swapped argument still compiles; callers must
     * follow the field order exactly, and lapsRecyclerView is the one parameter whose name differs
     * from its field.
     */
    public FragmentStopwatchBinding(@NonNull ConstraintLayout rootView, @NonNull StopwatchBannerAdView adView, @NonNull MaterialButton btnSetGoal, @NonNull MaterialCardView materialCardView, @NonNull ShapeableImageView cdPauseButton, @NonNull MaterialTextView cdPauseLabel, @NonNull Group controlsGroup, @NonNull Group endActionGroup, @NonNull AppCompatImageView finishButton, @NonNull MaterialTextView finishLabel, @NonNull AppCompatImageView lapButton, @NonNull MaterialTextView lapLabel, @NonNull RecyclerView lapsRecyclerView, @NonNull ConstraintLayout layoutCountdown, @NonNull MaterialCardView layoutGoal, @NonNull ConstraintLayout layoutStopwatch, @NonNull AppCompatImageView playButton, @NonNull MaterialTextView playLabel, @NonNull AppCompatImageView resetButton, @NonNull AppCompatImageView resumePauseButton, @NonNull MaterialTextView resumePauseLabel, @NonNull LabeledTextView timeTextHours, @NonNull LabeledTextView timeTextMillis, @NonNull LabeledTextView timeTextMinutes, @NonNull LabeledTextView timeTextSeconds, @NonNull MaterialTextView txtCountdown, @NonNull MaterialTextView txtGoalHour, @NonNull MaterialTextView txtGoalLabel, @NonNull MaterialTextView txtGoalMilli, @NonNull MaterialTextView txtGoalMinute, @NonNull MaterialTextView txtGoalSecond) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnSetGoal = btnSetGoal;
        this.materialCardView = materialCardView;
        this.cdPauseButton = cdPauseButton;
        this.cdPauseLabel = cdPauseLabel;
        this.controlsGroup = controlsGroup;
        this.endActionGroup = endActionGroup;
        this.finishButton = finishButton;
        this.finishLabel = finishLabel;
        this.lapButton = lapButton;
        this.lapLabel = lapLabel;
        // The only assignment whose parameter name differs from the field name.
        this.lapList = lapsRecyclerView;
        this.layoutCountdown = layoutCountdown;
        this.layoutGoal = layoutGoal;
        this.layoutStopwatch = layoutStopwatch;
        this.playButton = playButton;
        this.playLabel = playLabel;
        this.resetButton = resetButton;
        this.resumePauseButton = resumePauseButton;
        this.resumePauseLabel = resumePauseLabel;
        this.timeTextHours = timeTextHours;
        this.timeTextMillis = timeTextMillis;
        this.timeTextMinutes = timeTextMinutes;
        this.timeTextSeconds = timeTextSeconds;
        this.txtCountdown = txtCountdown;
        this.txtGoalHour = txtGoalHour;
        this.txtGoalLabel = txtGoalLabel;
        this.txtGoalMilli = txtGoalMilli;
        this.txtGoalMinute = txtGoalMinute;
        this.txtGoalSecond = txtGoalSecond;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

