/*
 * Turns one of two dialog state handlers into a Function1. The constructor hands
 * FunctionReferenceImpl the owner class, name and signature for the kind, and invoke switches on
 * the same kind. Kind 23 casts the argument to FinishState, writes the stopwatch time and the goal
 * time into the finish sheet's binding, and hides or activates views by comparing the two. Kind 24
 * casts it to GoalState and sets the goal dialog's delete icon and time picker. Both read the
 * binding from the receiver bound in the constructor.
 */
package app.stopwatch.screen;

import android.view.View;

import com.elriro.stopwatch.core.model.Time;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;
import com.elriro.stopwatch.feature.stopwatch.finish.FinishDialogFragment;
import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.stopwatch.goal.GoalState;
import app.ui.callbacks.FinishDialogView;
import databinding.GoalDialogBinding;
import finish.FinishState;
import qe.SheetFinishBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The stopwatch dialogs' function references, split from app.callbacks.CallbackAdapter: kinds 23
 * (the finish sheet shows its state) and 24 (the goal dialog shows its state), with the same
 * receivers, names and signatures as there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke; it is set together with the reference metadata passed to
     * super, so the two always describe the same handler.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1 and the receiver come first, then the owner, name and JVM signature picked by
        // kind: 23 gives the finish handler, and any other kind gives the goal one.
        super(1, receiver, kind == 23 ? FinishDialogFragment.class : GoalDialogFragment.class,
                kind == 23 ? "onDataUpdated" : "handleData",
                kind == 23 ? "onDataUpdated(Lcom/elriro/stopwatch/feature/stopwatch/finish/FinishState;)V"
                        : "handleData(Lcom/elriro/stopwatch/feature/stopwatch/goal/GoalState;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every path returns Unit, since Function1 must hand back an object.
        Unit unit = Unit.INSTANCE;
        // The visible state (View.VISIBLE) of the delete icon.
        int visibility = 0;
        switch (this.kind) {
            case 23:
                FinishState finishState = (FinishState) argument;
                FinishDialogView finishDialogView = (FinishDialogView) this.receiver;
                int finishStability = FinishDialogFragment.STABILITY;
                // The binding is fetched and cast to SheetFinishBinding before the null check, so
                // even a null state needs the receiver to hold that binding.
                SheetFinishBinding finishBinding = (SheetFinishBinding) finishDialogView.getBinding();
                // A null state leaves all fields as they were.
                if (finishState != null) {
                    long durationMillis = finishState.myTime;
                    // millisecondsToTime splits the total into hours, minutes, seconds and millis,
                    // which are formatted separately below.
                    Time time = TimeToStringKt.millisecondsToTime(durationMillis);
                    String hours = String.valueOf(time.getHours());
                    String minutes = StringsKt.padStart(String.valueOf(time.getMinutes()), 2, '0');
                    String seconds = StringsKt.padStart(String.valueOf(time.getSeconds()), 2, '0');
                    // Milliseconds show as hundredths padded to two characters, so 50 ms becomes
                    // "05"; hours are not padded, so 1 h 2 min 3 s shows as 1, 02, 03.
                    String millis = StringsKt.padStart(String.valueOf(time.getMillis() / 10), 2, '0');
                    MaterialTextView txtHours = finishBinding.txtHours;
                    txtHours.setText(hours);
                    MaterialTextView txtMinutes = finishBinding.txtMinutes;
                    txtMinutes.setText(minutes);
                    MaterialTextView txtSeconds = finishBinding.txtSeconds;
                    txtSeconds.setText(seconds);
                    MaterialTextView txtMillis = finishBinding.txtMillis;
                    txtMillis.setText(millis);
                    // The goal is formatted the same way as the stopwatch's time, into the goal
                    // row's four fields.
                    long goalMillis = finishState.goalTime;
                    Time goalTime = TimeToStringKt.millisecondsToTime(goalMillis);
                    String goalHours = String.valueOf(goalTime.getHours());
                    String goalMinutes = StringsKt.padStart(String.valueOf(goalTime.getMinutes()), 2, '0');
                    String goalSeconds = StringsKt.padStart(String.valueOf(goalTime.getSeconds()), 2, '0');
                    String goalMillisText = StringsKt.padStart(String.valueOf(goalTime.getMillis() / 10), 2, '0');
                    finishBinding.txtGoalHours.setText(goalHours);
                    finishBinding.txtGoalMinutes.setText(goalMinutes);
                    finishBinding.txtGoalSeconds.setText(goalSeconds);
                    finishBinding.txtGoalMillis.setText(goalMillisText);
                    // A duration past the goal hides only the miss text; reaching the goal within
                    // time hides the set-goal button, title and description and marks the time
                    // views activated for their selected styling.
                    if (durationMillis > goalMillis) {
                        View txtGoalMiss = finishBinding.txtGoalMiss;
                        Intrinsics.checkNotNullExpressionValue(txtGoalMiss, "txtGoalMiss");
                        // Views are only hidden or activated here and never shown again, so a
                        // later state with the other outcome does not undo an earlier one.
                        txtGoalMiss.setVisibility(8);
                    } else {
                        View btnSetGoal = finishBinding.btnSetGoal;
                        Intrinsics.checkNotNullExpressionValue(btnSetGoal, "btnSetGoal");
                        btnSetGoal.setVisibility(8);
                        View txtTitle = finishBinding.txtTitle;
                        Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
                        txtTitle.setVisibility(8);
                        View txtDescription = finishBinding.txtDescription;
                        Intrinsics.checkNotNullExpressionValue(txtDescription, "txtDescription");
                        txtDescription.setVisibility(8);
                        txtHours.setActivated(true);
                        txtSeconds.setActivated(true);
                        txtMinutes.setActivated(true);
                        txtMillis.setActivated(true);
                        finishBinding.layoutTime.setActivated(true);
                    }
                }
                return unit;
            case 24:
                GoalState goalState = (GoalState) argument;
                // The receiver is cast to GoalDialogFragment here, the same class the constructor
                // names for kinds other than 23.
                GoalDialogFragment goalDialogView = (GoalDialogFragment) this.receiver;
                int goalStability = GoalDialogFragment.STABILITY;
                GoalDialogBinding goalBinding = (GoalDialogBinding) goalDialogView.getBinding();
                // A null state leaves the dialog unchanged.
                if (goalState != null) {
                    // The deleteButton field is checked under the name imageDelete, which is the
                    // name a null failure reports.
                    View imageDelete = goalBinding.deleteButton;
                    Intrinsics.checkNotNullExpressionValue(imageDelete, "imageDelete");
                    // visibility is 0 here, so the delete icon is visible only when the goal can
                    // be deleted.
                    imageDelete.setVisibility(!goalState.canDelete ? 8 : visibility);
                    long goalDuration = goalState.timeInMillis;
                    // A goal of 0 or less keeps whatever duration the picker already shows.
                    if (goalDuration > 0) {
                        // Example: a GoalState with timeInMillis 90,000 sets the picker to that
                        // duration.
                        goalBinding.timePicker.setDurationMillis(goalDuration);
                    }
                }
                return unit;
            // Kinds other than 23 and 24 make no cast and ignore the argument.
            default:
                return unit;
        }
    }
}
