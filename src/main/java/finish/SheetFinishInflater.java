/*
 * Inflates the finish bottom-sheet layout and checks that each required child view exists before
 * wrapping them in a SheetFinishBinding. The single INFLATER instance is a one-argument function
 * taking a LayoutInflater, so it can be passed wherever a Function1 producing the binding is
 * expected. Lookups run in a fixed nested order, and before each one the id being looked up is
 * stored, so the first absent view in that order is the one named when the method gives up with a
 * NullPointerException.
 */
package finish;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import qe.SheetFinishBinding;

public final class SheetFinishInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared stateless instance; the arguments describe the referenced method, an arity of 1 and
     * the static inflate on SheetFinishBinding with its JVM signature, metadata that
     * FunctionReferenceImpl keeps for equality, toString and reflection.
     */
    public static final SheetFinishInflater INFLATER = new SheetFinishInflater(1, SheetFinishBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/stopwatch/databinding/SheetFinishBinding;", 0);

    /**
     * Only passes the reference metadata up; the class holds no state of its own.
     */
    public SheetFinishInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a LayoutInflater, and
        // the null check that follows rejects a null one.
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent and no attach, so the root comes back detached and whoever shows the sheet
        // adds it to a container.
        View viewInflate = inflater.inflate(R.layout.sheet_finish, null, false);
        // missingId always holds the id about to be looked up; when a lookup returns null the
        // nesting unwinds straight to the throw, which then reports that id.
        int missingId = R.id.btn_dismiss;
        // findChildViewById searches below the inflated root, not the root itself, so every id
        // here must belong to a descendant.
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_dismiss);
        if (appCompatImageButton != null) {
            missingId = R.id.btn_set_goal;
            // The set-goal button is typed as MaterialButton; a view with this id but of another
            // class fails the cast instead of returning null.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_set_goal);
            if (materialButton != null) {
                missingId = R.id.layout_goal;
                // The goal and time cards must be present even though neither is given to the
                // binding constructor; a layout without them fails here.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.layout_goal);
                if (materialCardView != null) {
                    missingId = R.id.layout_time;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.layout_time);
                    if (materialCardView2 != null) {
                        missingId = R.id.txt_description;
                        // The description is the first of the MaterialTextView lookups; every
                        // later check expects that same class.
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_description);
                        if (materialTextView != null) {
                            missingId = R.id.txt_goal_delimiter_1;
                            // The three goal delimiters and, further down, the three time
                            // delimiters are likewise required but not passed on to the binding.
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_delimiter_1);
                            if (materialTextView2 != null) {
                                missingId = R.id.txt_goal_delimiter_2;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_delimiter_2);
                                if (materialTextView3 != null) {
                                    missingId = R.id.txt_goal_delimiter_3;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_delimiter_3);
                                    if (materialTextView4 != null) {
                                        missingId = R.id.txt_goal_hour;
                                        // Goal fields follow in the order hour, label, milli,
                                        // minute, miss, second; if both hour and second were
                                        // missing, only hour would be reported because the walk
                                        // stops at the first gap.
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_hour);
                                        if (materialTextView5 != null) {
                                            missingId = R.id.txt_goal_label;
                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_label);
                                            if (materialTextView6 != null) {
                                                missingId = R.id.txt_goal_milli;
                                                MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_milli);
                                                if (materialTextView7 != null) {
                                                    missingId = R.id.txt_goal_minute;
                                                    MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_minute);
                                                    if (materialTextView8 != null) {
                                                        missingId = R.id.txt_goal_miss;
                                                        // The miss text exists only in the goal section and
                                                        // reaches the binding between the goal minute and
                                                        // goal second texts.
                                                        MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_miss);
                                                        if (materialTextView9 != null) {
                                                            missingId = R.id.txt_goal_second;
                                                            MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_goal_second);
                                                            if (materialTextView10 != null) {
                                                                missingId = R.id.txt_time_delimiter_1;
                                                                // Time-section checks begin here and mirror the goal
                                                                // section, without a miss field.
                                                                MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_delimiter_1);
                                                                if (materialTextView11 != null) {
                                                                    missingId = R.id.txt_time_delimiter_2;
                                                                    MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_delimiter_2);
                                                                    if (materialTextView12 != null) {
                                                                        missingId = R.id.txt_time_delimiter_3;
                                                                        MaterialTextView materialTextView13 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_delimiter_3);
                                                                        if (materialTextView13 != null) {
                                                                            missingId = R.id.txt_time_hour;
                                                                            MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_hour);
                                                                            if (materialTextView14 != null) {
                                                                                missingId = R.id.txt_time_label;
                                                                                MaterialTextView materialTextView15 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_label);
                                                                                if (materialTextView15 != null) {
                                                                                    missingId = R.id.txt_time_milli;
                                                                                    MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_milli);
                                                                                    if (materialTextView16 != null) {
                                                                                        missingId = R.id.txt_time_minute;
                                                                                        MaterialTextView materialTextView17 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_minute);
                                                                                        if (materialTextView17 != null) {
                                                                                            missingId = R.id.txt_time_second;
                                                                                            // Second closes the time fields; the binding
                                                                                            // receives hour, milli, minute and second for the
                                                                                            // recorded time.
                                                                                            MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_time_second);
                                                                                            if (materialTextView18 != null) {
                                                                                                missingId = R.id.txt_title;
                                                                                                // The title is the last check; reaching its true
                                                                                                // branch means every lookup above succeeded.
                                                                                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_title);
                                                                                                if (materialTextView19 != null) {
                                                                                                    // The root is cast to LinearLayoutCompat, so a
                                                                                                    // layout whose top element is another type throws
                                                                                                    // ClassCastException here even when every child
                                                                                                    // exists. Arguments go in the order root, dismiss
                                                                                                    // button, set-goal button, description, the goal
                                                                                                    // texts, the time texts, then the title.
                                                                                                    return new SheetFinishBinding((LinearLayoutCompat) viewInflate, appCompatImageButton, materialButton, materialTextView, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9, materialTextView10, materialTextView14, materialTextView16, materialTextView17, materialTextView18, materialTextView19);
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
        // Only reached after a failed lookup, since the fully successful path returns above;
        // getResourceName gives the qualified package:id/entry form, so the failing id is readable
        // in crash logs.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
