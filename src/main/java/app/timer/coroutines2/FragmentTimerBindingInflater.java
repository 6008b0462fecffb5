/*
 * Inflates the timer screen layout and wraps its views in a TimerFragmentBinding, offered as one
 * shared function object that maps a LayoutInflater to a binding. invoke inflates without a
 * parent, then looks up each required view by id in a fixed order, and every successful lookup
 * nests the next one. When all views are found, the root and the views go to the binding
 * constructor. When one is missing, control falls out of the nesting with id still holding that
 * view's id, and a NullPointerException names it. No state is kept between calls.
 */
package app.timer.coroutines2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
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

import timerbinding.TimerFragmentBinding;
import kotlin.jvm.functions.Function1;

// Function reference to FragmentTimerBinding.inflate(LayoutInflater)
public final class FragmentTimerBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. Its constructor arguments describe the referenced function as
     * metadata for the reference: one parameter, the owner class, the name inflate and a JVM
     * signature string. invoke never reads any of them.
     */
    public static final FragmentTimerBindingInflater FACTORY = new FragmentTimerBindingInflater(1, TimerFragmentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/timer/databinding/FragmentTimerBinding;", 0);

    /**
     * Takes the inflater as Object and returns the binding as Object because the class implements
     * the raw one-argument function type, so callers must cast the result.
     */
    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException. A null
        // passes the cast and is rejected on the next line, with the error naming the parameter
        // p0.
        LayoutInflater p = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p, "p0");
        // Inflates with no parent and attachToRoot false, so the returned view is the layout's own
        // top-level view and no parent layout params are applied. Each call creates a new view
        // tree.
        View root = p.inflate(R.layout.fragment_timer, null, false);
        // id is set before every lookup, so when the chain stops it still holds the id of the view
        // that was not found. The ad divider is the first view searched.
        int id = R.id.ad_divider;
        // findChildViewById searches the views below the root, not the root itself, and returns
        // null when nothing matches. A null passes the cast and is caught by the check below. A
        // view of another class under this id throws ClassCastException here instead of reaching
        // the missing-view message.
        MaterialDivider adDivider = (MaterialDivider) ViewBindings.findChildViewById(root, id);
        // Each successful check nests the next lookup, so the binding is built only when every
        // required view exists.
        if (adDivider != null) {
            id = R.id.ad_view_banner;
            // The banner is cast to the app's own ad view class, so the layout must use that class
            // or a subclass for this id.
            StopwatchBannerAdView adViewBanner = (StopwatchBannerAdView) ViewBindings.findChildViewById(root, id);
            if (adViewBanner != null) {
                id = R.id.appBarLayout;
                // Lookups follow a fixed order, so when several views are missing only the first
                // one in this order appears in the error.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBarLayout != null) {
                    id = R.id.button_pause;
                    // The pause control is an image button, start is an image view, and reset and
                    // stop are cards. Each id must therefore sit on a view of exactly the cast
                    // type or a subclass.
                    AppCompatImageButton buttonPause = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                    if (buttonPause != null) {
                        id = R.id.button_reset;
                        // Reset and stop are both MaterialCardView, so a layout can swap their ids
                        // without any cast failing; only the id decides which card is which.
                        MaterialCardView buttonReset = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                        if (buttonReset != null) {
                            id = R.id.button_start;
                            AppCompatImageView buttonStart = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (buttonStart != null) {
                                id = R.id.button_stop;
                                MaterialCardView buttonStop = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                                if (buttonStop != null) {
                                    id = R.id.content_constraint_layout;
                                    // The content ConstraintLayout is looked up like any other
                                    // view. The search covers the whole tree below the root, so
                                    // later views need not be its children.
                                    ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                    if (contentConstraintLayout != null) {
                                        id = R.id.guideline_center;
                                        // A guideline must be present for the chain to continue. A
                                        // missing guideline fails inflation with the same error as
                                        // a missing visible view.
                                        Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(root, id);
                                        if (guidelineCenter != null) {
                                            id = R.id.image_view_done;
                                            // The done image must exist in the layout whatever the
                                            // timer's state; only its presence is checked here,
                                            // not its visibility.
                                            AppCompatImageView imageViewDone = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                            if (imageViewDone != null) {
                                                id = R.id.number_picker_hours;
                                                // The hours, minutes and seconds pickers use the
                                                // app's NumberPickerView class and are looked up in
                                                // that order.
                                                NumberPickerView numberPickerHours = (NumberPickerView) ViewBindings.findChildViewById(root, id);
                                                if (numberPickerHours != null) {
                                                    id = R.id.number_picker_minutes;
                                                    // Each picker lookup checks presence only; no picker
                                                    // range or value is set here.
                                                    NumberPickerView numberPickerMinutes = (NumberPickerView) ViewBindings.findChildViewById(root, id);
                                                    if (numberPickerMinutes != null) {
                                                        id = R.id.number_picker_seconds;
                                                        NumberPickerView numberPickerSeconds = (NumberPickerView) ViewBindings.findChildViewById(root, id);
                                                        if (numberPickerSeconds != null) {
                                                            id = R.id.number_picker_separator_1;
                                                            // Separators are read as plain View, so any view
                                                            // class is accepted for these two ids, and only
                                                            // their presence is checked.
                                                            View numberPickerSeparator1 = ViewBindings.findChildViewById(root, id);
                                                            if (numberPickerSeparator1 != null) {
                                                                id = R.id.number_picker_separator_2;
                                                                // Both separator ids are required, so a layout with
                                                                // only the first one fails here with the second
                                                                // separator's name.
                                                                View numberPickerSeparator2 = ViewBindings.findChildViewById(root, id);
                                                                if (numberPickerSeparator2 != null) {
                                                                    id = R.id.progress_bar_bottom_guideline;
                                                                    // The three progress-bar guidelines are checked
                                                                    // bottom, end, start, so a layout lacking several of
                                                                    // them reports the bottom one first.
                                                                    Guideline progressBarBottomGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
                                                                    if (progressBarBottomGuideline != null) {
                                                                        id = R.id.progress_bar_end_guideline;
                                                                        Guideline progressBarEndGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
                                                                        if (progressBarEndGuideline != null) {
                                                                            id = R.id.progress_bar_start_guideline;
                                                                            Guideline progressBarStartGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
                                                                            if (progressBarStartGuideline != null) {
                                                                                id = R.id.progress_bar_timer;
                                                                                // A missing progress indicator is reported by its
                                                                                // resource name, in the form
                                                                                // package:id/progress_bar_timer, built from the id
                                                                                // stored just above.
                                                                                CircularProgressIndicator progressBarTimer = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
                                                                                if (progressBarTimer != null) {
                                                                                    id = R.id.recycler_view_quick_timers;
                                                                                    // The quick-timer list is only found here as a
                                                                                    // RecyclerView; no adapter or layout manager is
                                                                                    // attached.
                                                                                    RecyclerView recyclerViewQuickTimers = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                    if (recyclerViewQuickTimers != null) {
                                                                                        id = R.id.text_view_pause;
                                                                                        // From here on most lookups are MaterialTextView
                                                                                        // labels: first the pause, reset, start and stop
                                                                                        // captions, then the time and title texts.
                                                                                        MaterialTextView textViewPause = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (textViewPause != null) {
                                                                                            id = R.id.text_view_reset;
                                                                                            MaterialTextView textViewReset = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (textViewReset != null) {
                                                                                                id = R.id.text_view_start;
                                                                                                MaterialTextView textViewStart = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (textViewStart != null) {
                                                                                                    id = R.id.text_view_stop;
                                                                                                    MaterialTextView textViewStop = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (textViewStop != null) {
                                                                                                        id = R.id.text_view_time_elapsed;
                                                                                                        // The elapsed and started time texts come next. As
                                                                                                        // with every view here, a different class under
                                                                                                        // these ids breaks the cast.
                                                                                                        MaterialTextView textViewTimeElapsed = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (textViewTimeElapsed != null) {
                                                                                                            id = R.id.text_view_time_started;
                                                                                                            MaterialTextView textViewTimeStarted = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (textViewTimeStarted != null) {
                                                                                                                id = R.id.text_view_timer;
                                                                                                                MaterialTextView textViewTimer = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (textViewTimer != null) {
                                                                                                                    id = R.id.text_view_timer_done_subtitle;
                                                                                                                    // The done subtitle is searched before the done
                                                                                                                    // title, so a layout missing both reports the
                                                                                                                    // subtitle.
                                                                                                                    MaterialTextView textViewTimerDoneSubtitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (textViewTimerDoneSubtitle != null) {
                                                                                                                        id = R.id.text_view_timer_done_title;
                                                                                                                        MaterialTextView textViewTimerDoneTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (textViewTimerDoneTitle != null) {
                                                                                                                            id = R.id.text_view_timer_duration;
                                                                                                                            MaterialTextView textViewTimerDuration = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (textViewTimerDuration != null) {
                                                                                                                                id = R.id.text_view_timer_start;
                                                                                                                                // text_view_timer_start and text_view_start are
                                                                                                                                // separate ids with separate fields. Mixing them up
                                                                                                                                // in a layout would bind the wrong text with no
                                                                                                                                // error, since both are MaterialTextView.
                                                                                                                                MaterialTextView textViewTimerStart = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (textViewTimerStart != null) {
                                                                                                                                    id = R.id.text_view_timer_title;
                                                                                                                                    MaterialTextView textViewTimerTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (textViewTimerTitle != null) {
                                                                                                                                        id = R.id.toolbar;
                                                                                                                                        // The toolbar is the only MaterialToolbar in the
                                                                                                                                        // chain and is checked after all the timer texts, so
                                                                                                                                        // a layout missing both the toolbar and a text view
                                                                                                                                        // reports the text view.
                                                                                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (toolbar != null) {
                                                                                                                                            id = R.id.txt_countdown;
                                                                                                                                            // The two countdown texts close the chain. Once the
                                                                                                                                            // label is found, every required view has been
                                                                                                                                            // located and none can still be missing.
                                                                                                                                            MaterialTextView txtCountdown = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (txtCountdown != null) {
                                                                                                                                                id = R.id.txt_countdown_label;
                                                                                                                                                MaterialTextView txtCountdownLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (txtCountdownLabel != null) {
                                                                                                                                                    // The root is cast to LinearLayoutCompat, so the
                                                                                                                                                    // layout's top-level element must be that class or a
                                                                                                                                                    // subclass, or this throws ClassCastException. Views
                                                                                                                                                    // are passed by position, so swapping two arguments
                                                                                                                                                    // of the same type, such as two MaterialTextView
                                                                                                                                                    // fields, would still compile but bind the wrong
                                                                                                                                                    // widget to a field.
                                                                                                                                                    return (Object) (new TimerFragmentBinding((LinearLayoutCompat) root, adDivider, adViewBanner, appBarLayout, buttonPause, buttonReset, buttonStart, buttonStop, contentConstraintLayout, imageViewDone, numberPickerHours, numberPickerMinutes, numberPickerSeconds, numberPickerSeparator1, numberPickerSeparator2, progressBarTimer, recyclerViewQuickTimers, textViewPause, textViewReset, textViewStart, textViewStop, textViewTimeElapsed, textViewTimeStarted, textViewTimer, textViewTimerDoneSubtitle, textViewTimerDoneTitle, textViewTimerDuration, textViewTimerStart, textViewTimerTitle, toolbar, txtCountdown, txtCountdownLabel));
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

        // Reached only when a lookup returned null, with id still naming that view.
        // getResourceName turns the id into the package:type/name form, for example
        // package:id/toolbar, for the message.
        String missingId = root.getResources().getResourceName(id);
        // Throws NullPointerException with the view's resource name appended. Inflating a
        // mismatched layout therefore fails at once rather than leaving a null field in the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl and does no work of its own.
     */
    public FragmentTimerBindingInflater(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }
}
