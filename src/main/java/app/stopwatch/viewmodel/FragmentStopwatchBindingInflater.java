/*
 * Turns the stopwatch screen layout into a FragmentStopwatchBinding and is exposed as a
 * one-argument function object that takes a LayoutInflater. invoke inflates the layout without a
 * parent, then looks up 46 child views in a fixed order. It keeps 30 of them for the binding and
 * only checks that the other 16 exist. Before each lookup the id goes into one shared variable,
 * and the first null result skips all later checks and reaches the single throw at the end, which
 * names that id. HiltStopwatchFragmentBase hands the shared INSTANCE to its base fragment.
 */
package app.stopwatch.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.feature.stopwatch.view.LabeledTextView;

import databinding.FragmentStopwatchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

/**
 * Extending FunctionReferenceImpl lets Kotlin callers use this as an ordinary Function1 while it
 * carries the name and signature metadata of a reference to an inflate function.
 */
public final class FragmentStopwatchBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The object keeps no state between calls, so this one instance can serve every fragment.
     * Arity 1 matches the single argument that invoke accepts.
     */
    public static final FragmentStopwatchBindingInflater INSTANCE = new FragmentStopwatchBindingInflater(1, FragmentStopwatchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/stopwatch/databinding/FragmentStopwatchBinding;", 0);

    /**
     * Either returns a complete binding or throws, and never returns null. A missing view causes a
     * NullPointerException that names it. A view of the wrong class causes a ClassCastException at
     * its own lookup.
     */
    @Override
    public final Object invoke(Object p0) {
        // Anything other than a LayoutInflater fails here with a ClassCastException, before
        // anything is inflated.
        LayoutInflater inflater = (LayoutInflater)p0;

        // With no parent and attachToRoot false, the returned view is the layout's own root, left
        // unattached. Its XML layout parameters are not applied, because there is no parent to
        // build them from.
        View root = inflater.inflate(R.layout.fragment_stopwatch, null, false);
        // From here on, id always holds the view about to be looked up, and the final error
        // message reports that value.
        int id = R.id.ad_divider;

        // findChildViewById returns null when no descendant of root has the id. Casting null never
        // throws, so the null test catches missing views and the cast catches only views of the
        // wrong type. The divider is only checked, because the binding has no slot for it.
        if (((MaterialDivider) ViewBindings.findChildViewById(root, id)) != null) {
            // Each step sets id before its lookup. A new lookup added without first updating id
            // would make a failure report the previous view instead.
            id = R.id.ad_view_banner;
            // The banner is kept and becomes the second constructor argument, right after the
            // root.
            StopwatchBannerAdView adView = (StopwatchBannerAdView) ViewBindings.findChildViewById(root, id);
            if (adView != null) {
                // Both guidelines are presence checks only, so a layout missing either one is
                // rejected by name even though the binding never uses them.
                id = R.id.bottom_guideline;

                if (((Guideline) ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.bottom_guideline_2;
                    if (((Guideline) ViewBindings.findChildViewById(root, id)) != null) {
                        // The goal button is kept and stays in scope through all the nested blocks
                        // until the constructor call, like every kept view.
                        id = R.id.btn_set_goal;
                        MaterialButton btnSetGoal = ((MaterialButton) ViewBindings.findChildViewById(root, id));

                        // Worked case: if btn_set_goal is absent, id still holds its value, no
                        // later lookup runs, and the message ends with the full name of that id,
                        // in the package:id/btn_set_goal form.
                        if (btnSetGoal != null) {
                            // The view with id button_stop is a MaterialCardView and is passed
                            // under the local name materialCardView as the fourth argument.
                            id = R.id.button_stop;

                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                            if (materialCardView != null) {
                                id = R.id.cd_pause_button;
                                // If the layout puts this id on a view that is not a
                                // ShapeableImageView, the cast throws ClassCastException here
                                // rather than the missing-view error.
                                ShapeableImageView cdPauseButton = (ShapeableImageView) ViewBindings.findChildViewById(root, id);

                                if (cdPauseButton != null) {
                                    id = R.id.cd_pause_label;

                                    // The pause label is kept next to its button as the sixth
                                    // argument.
                                    MaterialTextView cdPauseLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                    if (cdPauseLabel != null) {
                                        id = R.id.controls_group;
                                        // The first controls group is kept, while the second,
                                        // looked up next, is only checked.
                                        Group controlsGroup = ((Group) ViewBindings.findChildViewById(root, id));

                                        if (controlsGroup != null) {
                                            id = R.id.controls_group2;
                                            // controls_group2 must exist but is not passed on, so
                                            // it still costs one lookup on every inflation.
                                            if (((Group) ViewBindings.findChildViewById(root, id)) != null) {

                                                id = R.id.end_action_group;
                                                // The end action group is kept as the eighth
                                                // argument.
                                                Group endActionGroup= ((Group) ViewBindings.findChildViewById(root, id));

                                                if (endActionGroup != null) {
                                                    id = R.id.finish_button;
                                                    // The finish button and label, then the lap button
                                                    // and label, are each kept and reach the constructor
                                                    // in this same order, as arguments nine to twelve.
                                                    AppCompatImageView finishButton = ((AppCompatImageView) ViewBindings.findChildViewById(root, id));

                                                    if (finishButton != null) {
                                                        id = R.id.finish_label;
                                                        MaterialTextView finishLabel = ((MaterialTextView) ViewBindings.findChildViewById(root, id));

                                                        if (finishLabel != null) {
                                                            id = R.id.lap_button;
                                                            AppCompatImageView lapButton = ((AppCompatImageView) ViewBindings.findChildViewById(root, id));

                                                            if (lapButton != null) {
                                                                id = R.id.lap_label;
                                                                MaterialTextView lapLabel = ((MaterialTextView) ViewBindings.findChildViewById(root, id));

                                                                if (lapLabel != null) {
                                                                    id = R.id.laps_recyclerview;
                                                                    // The laps list is kept and becomes the thirteenth
                                                                    // argument.
                                                                    RecyclerView lapsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);

                                                                    if (lapsRecyclerView != null) {
                                                                        id = R.id.layout_countdown;
                                                                        // The countdown, goal and stopwatch containers
                                                                        // follow, and all three are kept and passed in this
                                                                        // order.
                                                                        ConstraintLayout layoutCountdown = (ConstraintLayout) ViewBindings.findChildViewById(root, id);

                                                                        if (layoutCountdown != null) {
                                                                            id = R.id.layout_goal;
                                                                            // layout_goal is cast to MaterialCardView, unlike
                                                                            // the two ConstraintLayout containers on either side
                                                                            // of it.
                                                                            MaterialCardView layoutGoal = ((MaterialCardView) ViewBindings.findChildViewById(root, id));
                                                                            if (layoutGoal != null) {
                                                                                id = R.id.layout_stopwatch;

                                                                                ConstraintLayout layoutStopwatch = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (layoutStopwatch != null) {
                                                                                    // The three generically named text views are
                                                                                    // presence checks only, and none of them reaches the
                                                                                    // binding.
                                                                                    id = R.id.materialTextView;

                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                        id = R.id.materialTextView2;
                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                            id = R.id.materialTextView3;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                id = R.id.play_button;
                                                                                                // The play button and label are kept as the
                                                                                                // seventeenth and eighteenth arguments.
                                                                                                AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                                                                                if (playButton != null) {
                                                                                                    id = R.id.play_label;
                                                                                                    MaterialTextView playLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                    if (playLabel != null) {
                                                                                                        id = R.id.recycler_view_top_barrier;
                                                                                                        // Both barriers only need to exist and are not
                                                                                                        // passed on.
                                                                                                        if (((Barrier) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                            id = R.id.recyclerview_bottom_barrier;
                                                                                                            if (((Barrier) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                id = R.id.reset_button;
                                                                                                                // The reset button is kept, but its label, checked
                                                                                                                // next, is not.
                                                                                                                AppCompatImageView resetButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                                                                                                if (resetButton != null) {
                                                                                                                    id = R.id.reset_label;
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                        id = R.id.resets_button;
                                                                                                                        // resets_button must be present and must be a Space,
                                                                                                                        // otherwise the cast fails. After the check it is
                                                                                                                        // dropped.
                                                                                                                        if (((Space) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                            id = R.id.resume_pause_button;
                                                                                                                            // The resume/pause button and label are kept as the
                                                                                                                            // twentieth and twenty-first arguments.
                                                                                                                            AppCompatImageView resumePauseButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

                                                                                                                            if (resumePauseButton != null) {
                                                                                                                                id = R.id.resume_pause_label;
                                                                                                                                MaterialTextView resumePauseLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                if (resumePauseLabel != null) {
                                                                                                                                    id = R.id.stop_label;
                                                                                                                                    // stop_label is only checked. The stop control the
                                                                                                                                    // binding keeps is the card found earlier under
                                                                                                                                    // button_stop.
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                        id = R.id.time_text_hours;
                                                                                                                                        // The four time fields are looked up and passed in
                                                                                                                                        // the order hours, millis, minutes, seconds, which
                                                                                                                                        // is not largest to smallest unit. Any constructor
                                                                                                                                        // change has to keep that order.
                                                                                                                                        LabeledTextView timeTextHours = (LabeledTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                        if (timeTextHours != null) {
                                                                                                                                            id = R.id.time_text_millis;
                                                                                                                                            LabeledTextView timeTextMillis = (LabeledTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                            if (timeTextMillis != null) {
                                                                                                                                                id = R.id.time_text_minutes;
                                                                                                                                                LabeledTextView timeTextMinutes = (LabeledTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                if (timeTextMinutes != null) {
                                                                                                                                                    id = R.id.time_text_seconds;
                                                                                                                                                    LabeledTextView timeTextSeconds = (LabeledTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                    if (timeTextSeconds != null) {
                                                                                                                                                        id = R.id.txt_countdown;
                                                                                                                                                        // The countdown text is kept, but its label, checked
                                                                                                                                                        // next, is not.
                                                                                                                                                        MaterialTextView txtCountdown = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                        if (txtCountdown != null) {
                                                                                                                                                            id = R.id.txt_countdown_label;
                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                id = R.id.txt_goal_delimiter_1;
                                                                                                                                                                // The three goal delimiters are presence checks
                                                                                                                                                                // only.
                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                    id = R.id.txt_goal_delimiter_2;
                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                        id = R.id.txt_goal_delimiter_3;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                            id = R.id.txt_goal_hour;
                                                                                                                                                                            // The goal hour, label, milli, minute and second
                                                                                                                                                                            // texts are all kept and passed in that order as the
                                                                                                                                                                            // last five arguments.
                                                                                                                                                                            MaterialTextView txtGoalHour = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                                            if (txtGoalHour != null) {
                                                                                                                                                                                id = R.id.txt_goal_label;
                                                                                                                                                                                MaterialTextView txtGoalLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                                                if (txtGoalLabel != null) {
                                                                                                                                                                                    id = R.id.txt_goal_milli;
                                                                                                                                                                                    MaterialTextView txtGoalMilli = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                                                    if (txtGoalMilli != null) {
                                                                                                                                                                                        id = R.id.txt_goal_minute;
                                                                                                                                                                                        MaterialTextView txtGoalMinute = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                                                        if (txtGoalMinute != null) {
                                                                                                                                                                                            id = R.id.txt_goal_second;
                                                                                                                                                                                            MaterialTextView txtGoalSecond = (MaterialTextView) ViewBindings.findChildViewById(root, id);

                                                                                                                                                                                            // Reached only when every one of the 46 lookups
                                                                                                                                                                                            // succeeded.
                                                                                                                                                                                            if (txtGoalSecond != null) {
                                                                                                                                                                                                // Builds the binding from 31 values matched by
                                                                                                                                                                                                // position. Many of them share a type, such as the
                                                                                                                                                                                                // MaterialTextView and AppCompatImageView ones, so
                                                                                                                                                                                                // swapping two would still compile but bind the
                                                                                                                                                                                                // wrong views. The root cast throws
                                                                                                                                                                                                // ClassCastException if the layout's root is not a
                                                                                                                                                                                                // ConstraintLayout.
                                                                                                                                                                                                return new FragmentStopwatchBinding(
                                                                                                                                                                                                        (ConstraintLayout) root,
                                                                                                                                                                                                        adView,
                                                                                                                                                                                                        btnSetGoal,
                                                                                                                                                                                                        materialCardView,
                                                                                                                                                                                                        cdPauseButton,
                                                                                                                                                                                                        cdPauseLabel,
                                                                                                                                                                                                        controlsGroup,
                                                                                                                                                                                                        endActionGroup,
                                                                                                                                                                                                        finishButton,
                                                                                                                                                                                                        finishLabel,
                                                                                                                                                                                                        lapButton,
                                                                                                                                                                                                        lapLabel,
                                                                                                                                                                                                        lapsRecyclerView,
                                                                                                                                                                                                        layoutCountdown,
                                                                                                                                                                                                        layoutGoal,
                                                                                                                                                                                                        layoutStopwatch,
                                                                                                                                                                                                        playButton,
                                                                                                                                                                                                        playLabel,
                                                                                                                                                                                                        resetButton,
                                                                                                                                                                                                        resumePauseButton,
                                                                                                                                                                                                        resumePauseLabel,
                                                                                                                                                                                                        timeTextHours,
                                                                                                                                                                                                        timeTextMillis,
                                                                                                                                                                                                        timeTextMinutes,
                                                                                                                                                                                                        timeTextSeconds,
                                                                                                                                                                                                        txtCountdown,
                                                                                                                                                                                                        txtGoalHour,
                                                                                                                                                                                                        txtGoalLabel,
                                                                                                                                                                                                        txtGoalMilli,
                                                                                                                                                                                                        txtGoalMinute,
                                                                                                                                                                                                        txtGoalSecond
                                                                                                                                                                                                );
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
        // Reached only after a lookup returned null. id then holds the first missing id in lookup
        // order, so when several views are missing only the earliest is reported. getResourceName
        // gives its full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        // The message is the fixed text with that resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl, and INSTANCE is the only
     * object built with it here.
     */
    public FragmentStopwatchBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
