package app.timer.coroutines2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.feature.timer.view.NumberPickerView;

import databinding.FragmentTimerBinding;
import kotlin.jvm.functions.Function1;

// Function reference to FragmentTimerBinding.inflate(LayoutInflater)
public final class FragmentTimerBindingInflater extends og.i_2 implements Function1 {
    /**
     * Single shared instance; the arity 1 and the JVM signature string describe the referenced
     * static method and must match FragmentTimerBinding.inflate exactly.
     */
    public static final FragmentTimerBindingInflater FACTORY = new FragmentTimerBindingInflater(1, FragmentTimerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/timer/databinding/FragmentTimerBinding;", 0);

    /**
     * Inflates fragment_timer and binds every child view by ID, returning a FragmentTimerBinding
     * or throwing if any required view is absent.
     */
    @Override
    public final Object invoke(Object p0) {
        // The argument is cast without a check, so passing anything other than a LayoutInflater
        // fails here with a ClassCastException.
        LayoutInflater p = (LayoutInflater) p0;
        lg.a_2.n(p, "p0");
        // Inflated with no parent and attachToRoot false, so the caller decides where the root is
        // attached; layout params from a parent are not applied.
        View root = p.inflate(R.layout.fragment_timer, null, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // message below can name exactly that view.
        int id = R.id.ad_divider;
        // Each lookup is searched under root; a null result skips every later lookup and falls
        // through to the throw.
        MaterialDivider adDivider = (MaterialDivider) com.bumptech.glide.d_2.r(root, id);
        if (adDivider != null) {
            id = R.id.ad_view_banner;
            StopwatchBannerAdView adViewBanner = (StopwatchBannerAdView) com.bumptech.glide.d_2.r(root, id);
            if (adViewBanner != null) {
                id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) com.bumptech.glide.d_2.r(root, id);
                if (appBarLayout != null) {
                    id = R.id.button_pause;
                    AppCompatImageButton buttonPause = (AppCompatImageButton) com.bumptech.glide.d_2.r(root, id);
                    if (buttonPause != null) {
                        id = R.id.button_reset;
                        MaterialCardView buttonReset = (MaterialCardView) com.bumptech.glide.d_2.r(root, id);
                        if (buttonReset != null) {
                            id = R.id.button_start;
                            AppCompatImageView buttonStart = (AppCompatImageView) com.bumptech.glide.d_2.r(root, id);
                            if (buttonStart != null) {
                                id = R.id.button_stop;
                                MaterialCardView buttonStop = (MaterialCardView) com.bumptech.glide.d_2.r(root, id);
                                if (buttonStop != null) {
                                    id = R.id.content_constraint_layout;
                                    ConstraintLayout contentConstraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.r(root, id);
                                    if (contentConstraintLayout != null) {
                                        id = R.id.guideline_center;
                                        Guideline guidelineCenter = (Guideline) com.bumptech.glide.d_2.r(root, id);
                                        if (guidelineCenter != null) {
                                            id = R.id.image_view_done;
                                            AppCompatImageView imageViewDone = (AppCompatImageView) com.bumptech.glide.d_2.r(root, id);
                                            if (imageViewDone != null) {
                                                id = R.id.number_picker_hours;
                                                NumberPickerView numberPickerHours = (NumberPickerView) com.bumptech.glide.d_2.r(root, id);
                                                if (numberPickerHours != null) {
                                                    id = R.id.number_picker_minutes;
                                                    NumberPickerView numberPickerMinutes = (NumberPickerView) com.bumptech.glide.d_2.r(root, id);
                                                    if (numberPickerMinutes != null) {
                                                        id = R.id.number_picker_seconds;
                                                        NumberPickerView numberPickerSeconds = (NumberPickerView) com.bumptech.glide.d_2.r(root, id);
                                                        if (numberPickerSeconds != null) {
                                                            id = R.id.number_picker_separator_1;
                                                            // The separators are only needed as plain Views, so
                                                            // no cast is applied to them.
                                                            View numberPickerSeparator1 = com.bumptech.glide.d_2.r(root, id);
                                                            if (numberPickerSeparator1 != null) {
                                                                id = R.id.number_picker_separator_2;
                                                                View numberPickerSeparator2 = com.bumptech.glide.d_2.r(root, id);
                                                                if (numberPickerSeparator2 != null) {
                                                                    id = R.id.progress_bar_bottom_guideline;
                                                                    // The three progress bar guidelines are checked for
                                                                    // presence but not passed to the binding
                                                                    // constructor, so they still make inflation fail
                                                                    // when absent.
                                                                    Guideline progressBarBottomGuideline = (Guideline) com.bumptech.glide.d_2.r(root, id);
                                                                    if (progressBarBottomGuideline != null) {
                                                                        id = R.id.progress_bar_end_guideline;
                                                                        Guideline progressBarEndGuideline = (Guideline) com.bumptech.glide.d_2.r(root, id);
                                                                        if (progressBarEndGuideline != null) {
                                                                            id = R.id.progress_bar_start_guideline;
                                                                            Guideline progressBarStartGuideline = (Guideline) com.bumptech.glide.d_2.r(root, id);
                                                                            if (progressBarStartGuideline != null) {
                                                                                id = R.id.progress_bar_timer;
                                                                                CircularProgressIndicator progressBarTimer = (CircularProgressIndicator) com.bumptech.glide.d_2.r(root, id);
                                                                                if (progressBarTimer != null) {
                                                                                    id = R.id.recycler_view_quick_timers;
                                                                                    RecyclerView recyclerViewQuickTimers = (RecyclerView) com.bumptech.glide.d_2.r(root, id);
                                                                                    if (recyclerViewQuickTimers != null) {
                                                                                        id = R.id.text_view_pause;
                                                                                        MaterialTextView textViewPause = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                        if (textViewPause != null) {
                                                                                            id = R.id.text_view_reset;
                                                                                            MaterialTextView textViewReset = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                            if (textViewReset != null) {
                                                                                                id = R.id.text_view_start;
                                                                                                MaterialTextView textViewStart = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                if (textViewStart != null) {
                                                                                                    id = R.id.text_view_stop;
                                                                                                    MaterialTextView textViewStop = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                    if (textViewStop != null) {
                                                                                                        id = R.id.text_view_time_elapsed;
                                                                                                        MaterialTextView textViewTimeElapsed = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                        if (textViewTimeElapsed != null) {
                                                                                                            id = R.id.text_view_time_started;
                                                                                                            MaterialTextView textViewTimeStarted = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                            if (textViewTimeStarted != null) {
                                                                                                                id = R.id.text_view_timer;
                                                                                                                MaterialTextView textViewTimer = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                if (textViewTimer != null) {
                                                                                                                    id = R.id.text_view_timer_done_subtitle;
                                                                                                                    MaterialTextView textViewTimerDoneSubtitle = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                    if (textViewTimerDoneSubtitle != null) {
                                                                                                                        id = R.id.text_view_timer_done_title;
                                                                                                                        MaterialTextView textViewTimerDoneTitle = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                        if (textViewTimerDoneTitle != null) {
                                                                                                                            id = R.id.text_view_timer_duration;
                                                                                                                            MaterialTextView textViewTimerDuration = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                            if (textViewTimerDuration != null) {
                                                                                                                                id = R.id.text_view_timer_start;
                                                                                                                                MaterialTextView textViewTimerStart = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                                if (textViewTimerStart != null) {
                                                                                                                                    id = R.id.text_view_timer_title;
                                                                                                                                    MaterialTextView textViewTimerTitle = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                                    if (textViewTimerTitle != null) {
                                                                                                                                        id = R.id.toolbar;
                                                                                                                                        MaterialToolbar toolbar = (MaterialToolbar) com.bumptech.glide.d_2.r(root, id);
                                                                                                                                        if (toolbar != null) {
                                                                                                                                            id = R.id.txt_countdown;
                                                                                                                                            MaterialTextView txtCountdown = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                                            if (txtCountdown != null) {
                                                                                                                                                id = R.id.txt_countdown_label;
                                                                                                                                                MaterialTextView txtCountdownLabel = (MaterialTextView) com.bumptech.glide.d_2.r(root, id);
                                                                                                                                                if (txtCountdownLabel != null) {
                                                                                                                                                    // The root cast assumes fragment_timer's top-level
                                                                                                                                                    // element is a LinearLayoutCompat; changing the
                                                                                                                                                    // layout root breaks this line with a
                                                                                                                                                    // ClassCastException.
                                                                                                                                                    return (Object) (new FragmentTimerBinding((LinearLayoutCompat) root, adDivider, adViewBanner, appBarLayout, buttonPause, buttonReset, buttonStart, buttonStop, contentConstraintLayout, imageViewDone, numberPickerHours, numberPickerMinutes, numberPickerSeconds, numberPickerSeparator1, numberPickerSeparator2, progressBarTimer, recyclerViewQuickTimers, textViewPause, textViewReset, textViewStart, textViewStop, textViewTimeElapsed, textViewTimeStarted, textViewTimer, textViewTimerDoneSubtitle, textViewTimerDoneTitle, textViewTimerDuration, textViewTimerStart, textViewTimerTitle, toolbar, txtCountdown, txtCountdownLabel));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; id is the first missing view in lookup
        // order, for example ad_divider if it is absent even when others are also missing.
        String missingId = root.getResources().getResourceName(id);
        // Missing views surface as NullPointerException with the resource name, matching the
        // behaviour of generated view binding code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Forwards arity, owner class, method name, signature and flags to the function reference base
     * class unchanged.
     */
    public FragmentTimerBindingInflater(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }
}
