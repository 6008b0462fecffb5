/*
 * Acts as a function reference that inflates the start-survey dialog layout and wraps the result
 * in a DialogStartSurveyBinding, shared through the INSTANCE singleton. invoke looks up the
 * required child views one by one. The first lookup that fails makes it throw, naming that view's
 * resource. When every lookup succeeds, it returns a binding over the root and the found views.
 */
package startsurvey;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import startsurvey.databinding.DialogStartSurveyBinding;

public final class DialogStartSurveyInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogStartSurveyInflater INSTANCE;

    static {
        // The arguments tell Kotlin reflection which function this reference stands for, the
        // static DialogStartSurveyBinding.inflate; arity 1 matches the single LayoutInflater that
        // invoke takes.
        INSTANCE = new DialogStartSurveyInflater(1, DialogStartSurveyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/start/survey/databinding/DialogStartSurveyBinding;", 0);
    }

    public DialogStartSurveyInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(final Object o) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        final View inflate = layoutInflater.inflate(R.layout.dialog_start_survey, null, false);
        // Tracks the view id that is checked, for the error message below
        int id = R.id.button_cancel;
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_cancel);
        if (materialButton != null) {
            // id is moved ahead before each lookup. For example, if button_start is absent, id
            // still holds button_start when the loop falls through, and the message names it.
            id = R.id.button_start;
            final MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_start);
            if (materialButton2 != null) {
                id = R.id.image_close;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_close);
                if (appCompatImageView != null) {
                    id = R.id.image_view;
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
                    if (appCompatImageView2 != null) {
                        id = R.id.text_description;
                        final MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_description);
                        if (materialTextView != null) {
                            id = R.id.text_title;
                            final MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                            if (materialTextView2 != null) {
                                // The layout's root must be a LinearLayoutCompat, or this cast
                                // throws ClassCastException.
                                return new DialogStartSurveyBinding((LinearLayoutCompat) inflate, materialButton, materialButton2, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returns null; getResourceName turns the saved
        // id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
