/*
 * Holds the timer screen's views as public final fields, each set once by the constructor from
 * views found elsewhere. The class looks nothing up, and getRoot returns rootView. Because the
 * fields are final, a binding always points at the one view tree it was built from, so a new tree
 * needs a new binding.
 */
package timerbinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.feature.timer.view.NumberPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_timer: pickers and quick timers, the running timer with its progress, the controls and the banner.
 */
public final class TimerFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; nothing here checks that the other fields are views inside it.
     */
    @NonNull public final LinearLayoutCompat rootView;
    /**
     * adDivider and adViewBanner are separate fields, so hiding or removing the banner leaves the
     * divider as it was. Code that changes one has to change the other itself.
     */
    @NonNull public final MaterialDivider adDivider;
    @NonNull public final StopwatchBannerAdView adViewBanner;
    @NonNull public final AppBarLayout appBarLayout;
    /**
     * The four controls have three types: buttonPause is an AppCompatImageButton, buttonStart an
     * AppCompatImageView, and buttonReset and buttonStop are MaterialCardViews. Code that treats
     * them alike has to go through View.
     */
    @NonNull public final AppCompatImageButton buttonPause;
    @NonNull public final MaterialCardView buttonReset;
    @NonNull public final AppCompatImageView buttonStart;
    @NonNull public final MaterialCardView buttonStop;
    @NonNull public final ConstraintLayout contentConstraintLayout;
    @NonNull public final AppCompatImageView imageViewDone;
    /**
     * Three independent pickers: nothing here links them, so any limit or carry between hours,
     * minutes and seconds has to be kept by the code that reads them.
     */
    @NonNull public final NumberPickerView hoursPicker;
    @NonNull public final NumberPickerView minutesPicker;
    @NonNull public final NumberPickerView secondsPicker;
    /**
     * Typed only as View, so callers get only View methods, such as setVisibility, on the two
     * separators.
     */
    @NonNull public final View numberPickerSeparator1;
    @NonNull public final View numberPickerSeparator2;
    /**
     * The binding sets no progress or maximum, so the indicator shows whatever callers last set.
     */
    @NonNull public final CircularProgressIndicator progressBarTimer;
    /**
     * No adapter or layout manager is set here, and a RecyclerView without a layout manager shows
     * no rows, so the caller must set both.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final MaterialTextView textViewPause;
    @NonNull public final MaterialTextView textViewReset;
    @NonNull public final MaterialTextView textViewStart;
    @NonNull public final MaterialTextView textViewStop;
    @NonNull public final MaterialTextView textViewTimeElapsed;
    @NonNull public final MaterialTextView textViewTimeStarted;
    @NonNull public final MaterialTextView textViewTimer;
    @NonNull public final MaterialTextView textViewTimerDoneSubtitle;
    @NonNull public final MaterialTextView textViewTimerDoneTitle;
    @NonNull public final MaterialTextView textViewTimerDuration;
    @NonNull public final MaterialTextView textViewTimerStart;
    @NonNull public final MaterialTextView textViewTimerTitle;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final MaterialTextView txtCountdown;
    @NonNull public final MaterialTextView txtCountdownLabel;

    public TimerFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialDivider adDivider, @NonNull StopwatchBannerAdView adViewBanner, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton buttonPause, @NonNull MaterialCardView buttonReset, @NonNull AppCompatImageView buttonStart, @NonNull MaterialCardView buttonStop, @NonNull ConstraintLayout contentConstraintLayout, @NonNull AppCompatImageView imageViewDone, @NonNull NumberPickerView hoursPicker, @NonNull NumberPickerView minutesPicker, @NonNull NumberPickerView secondsPicker, @NonNull View numberPickerSeparator1, @NonNull View numberPickerSeparator2, @NonNull CircularProgressIndicator progressBarTimer, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewPause, @NonNull MaterialTextView textViewReset, @NonNull MaterialTextView textViewStart, @NonNull MaterialTextView textViewStop, @NonNull MaterialTextView textViewTimeElapsed, @NonNull MaterialTextView textViewTimeStarted, @NonNull MaterialTextView textViewTimer, @NonNull MaterialTextView textViewTimerDoneSubtitle, @NonNull MaterialTextView textViewTimerDoneTitle, @NonNull MaterialTextView textViewTimerDuration, @NonNull MaterialTextView textViewTimerStart, @NonNull MaterialTextView textViewTimerTitle, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtCountdown, @NonNull MaterialTextView txtCountdownLabel) {
        this.rootView = rootView;
        this.adDivider = adDivider;
        this.adViewBanner = adViewBanner;
        this.appBarLayout = appBarLayout;
        this.buttonPause = buttonPause;
        this.buttonReset = buttonReset;
        this.buttonStart = buttonStart;
        this.buttonStop = buttonStop;
        this.contentConstraintLayout = contentConstraintLayout;
        this.imageViewDone = imageViewDone;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.secondsPicker = secondsPicker;
        this.numberPickerSeparator1 = numberPickerSeparator1;
        this.numberPickerSeparator2 = numberPickerSeparator2;
        this.progressBarTimer = progressBarTimer;
        this.recyclerView = recyclerView;
        this.textViewPause = textViewPause;
        this.textViewReset = textViewReset;
        this.textViewStart = textViewStart;
        this.textViewStop = textViewStop;
        this.textViewTimeElapsed = textViewTimeElapsed;
        this.textViewTimeStarted = textViewTimeStarted;
        this.textViewTimer = textViewTimer;
        this.textViewTimerDoneSubtitle = textViewTimerDoneSubtitle;
        this.textViewTimerDoneTitle = textViewTimerDoneTitle;
        this.textViewTimerDuration = textViewTimerDuration;
        this.textViewTimerStart = textViewTimerStart;
        this.textViewTimerTitle = textViewTimerTitle;
        this.toolbar = toolbar;
        this.txtCountdown = txtCountdown;
        this.txtCountdownLabel = txtCountdownLabel;
    }

    /**
     * The root is rootView, the LinearLayoutCompat, not contentConstraintLayout or appBarLayout.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}

