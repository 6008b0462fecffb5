/*
 * Holds the explore timer screen's views twice over: the constructor takes nineteen views, stores
 * each under its layout name, then stores the same objects again under a second set of names.
 * Several fields can therefore point at one view, and changing it through any name changes the one
 * on screen, since nothing is copied. Unlike the other bindings the class is not final and its
 * fields carry no null annotations.
 */
package explore;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the explore timer screen (fragment_explore). layout_explore holds the item (illustration,
 * title, quote), its timer (time, progress) and the action, reset and stop buttons; layout_countdown
 * holds the count before the start, its pause/resume and its stop. The second names are those the
 * screen's handlers use for the same views.
 */
public class ExploreBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root, which getRoot returns typed only as View.
     */
    public final CoordinatorLayout root;
    public final AppCompatImageView buttonCdStart;
    public final MaterialCardView buttonCdStop;
    public final AppCompatImageView buttonPause;
    public final AppCompatImageButton buttonReset;
    public final AppCompatImageButton buttonStop;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layoutCountdown;
    /**
     * The two wrappers around the reset and stop buttons; no second name points at these three
     * layouts.
     */
    public final LinearLayoutCompat layoutExplore;
    public final LinearLayoutCompat layoutReset;
    public final LinearLayoutCompat layoutStopButton;
    public final LinearProgressIndicator progressLinear;
    public final MaterialTextView textDescription;
    public final MaterialTextView textPause;
    public final MaterialTextView textTime;
    public final MaterialTextView textTitle;
    public final MaterialTextView textViewCdStart;
    public final MaterialToolbar toolbar;
    /**
     * Also stored as textCountdownDuration.
     */
    public final MaterialTextView txtCountdown;

    /** The count before the start: its seconds, its pause/resume icon and label, its stop. */
    public final MaterialTextView textCountdownDuration;
    /**
     * The same object as buttonCdStart.
     */
    public final AppCompatImageView iconPause;
    public final MaterialTextView textPauseStatus;
    public final MaterialCardView buttonStopCountdown;
    /** The timer's reset, action (start, pause, resume) and stop buttons. */
    public final AppCompatImageButton cardExplore;
    public final AppCompatImageView buttonEditTimer;
    public final AppCompatImageButton buttonCancelTimer;
    public final AppCompatImageView actionIcon;
    public final MaterialTextView actionText;
    /** The item and its timer. */
    public final MaterialTextView titleText;
    public final MaterialTextView titleView;
    public final MaterialTextView quoteView;
    public final MaterialTextView currentTimeText;
    public final LinearProgressIndicator progressBar;

    /**
     * Takes only the nineteen layout views; the second names need no arguments because they are
     * filled from these.
     */
    public ExploreBinding(CoordinatorLayout root, AppCompatImageView buttonCdStart, MaterialCardView buttonCdStop, AppCompatImageView buttonPause, AppCompatImageButton buttonReset, AppCompatImageButton buttonStop, AppCompatImageView imageView, ConstraintLayout layoutCountdown, LinearLayoutCompat layoutExplore, LinearLayoutCompat layoutReset, LinearLayoutCompat layoutStopButton, LinearProgressIndicator progressLinear, MaterialTextView textDescription, MaterialTextView textPause, MaterialTextView textTime, MaterialTextView textTitle, MaterialTextView textViewCdStart, MaterialToolbar toolbar, MaterialTextView txtCountdown) {
        this.root = root;
        this.buttonCdStart = buttonCdStart;
        this.buttonCdStop = buttonCdStop;
        this.buttonPause = buttonPause;
        this.buttonReset = buttonReset;
        this.buttonStop = buttonStop;
        this.imageView = imageView;
        this.layoutCountdown = layoutCountdown;
        this.layoutExplore = layoutExplore;
        this.layoutReset = layoutReset;
        this.layoutStopButton = layoutStopButton;
        this.progressLinear = progressLinear;
        this.textDescription = textDescription;
        this.textPause = textPause;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.textViewCdStart = textViewCdStart;
        this.toolbar = toolbar;
        this.txtCountdown = txtCountdown;
        // From here on no new views are stored: each field is assigned a constructor argument
        // already stored above under its layout name.
        this.textCountdownDuration = txtCountdown;
        this.iconPause = buttonCdStart;
        this.textPauseStatus = textViewCdStart;
        this.buttonStopCountdown = buttonCdStop;
        this.cardExplore = buttonReset;
        // buttonPause gets two more names, buttonEditTimer and actionIcon, so three fields refer
        // to one image view; setting the icon through actionIcon also changes what buttonEditTimer
        // shows.
        this.buttonEditTimer = buttonPause;
        this.buttonCancelTimer = buttonStop;
        this.actionIcon = buttonPause;
        this.actionText = textPause;
        // titleText and titleView both point at textTitle, so writing one overwrites what the
        // other shows.
        this.titleText = textTitle;
        this.titleView = textTitle;
        // The quote is the textDescription view.
        this.quoteView = textDescription;
        this.currentTimeText = textTime;
        // progressBar and progressLinear are one indicator, so progress set through either shows
        // on the same bar.
        this.progressBar = progressLinear;
    }

    /**
     * Returns View rather than CoordinatorLayout, so callers needing the concrete type use the
     * root field.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
