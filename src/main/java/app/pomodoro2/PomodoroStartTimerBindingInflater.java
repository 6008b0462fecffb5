/*
 * Inflates the pomodoro start timer layout and wraps it in a SimpleItemBinding, offered as the
 * shared function instance inflater. The layout is inflated without a parent, then two children
 * are looked up by id. The first is kept in the binding and the second is only checked for
 * presence.
 */
package app.pomodoro2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import binding2.SimpleItemBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroStartTimerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PomodoroStartTimerBindingInflater inflater = new PomodoroStartTimerBindingInflater(1, SimpleItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/pomodoro/timer/databinding/FragmentPomodoroStartTimerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.fragment_pomodoro_start_timer, null, false);
        // id tracks which lookup is in progress so the exception below names the first missing
        // view: it stays at starting_count if that view is absent, otherwise it moves to
        // starting_in.
        int id = R.id.starting_count;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.starting_count);
        if (materialTextView != null) {
            id = R.id.starting_in;
            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.starting_in)) != null) {
                return new SimpleItemBinding((ConstraintLayout) view, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public PomodoroStartTimerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
