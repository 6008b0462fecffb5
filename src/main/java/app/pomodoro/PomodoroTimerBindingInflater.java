/*
 * Turns a LayoutInflater into a FragmentPomodoroTimerBinding by inflating the timer layout and
 * looking up each required child view by id. The shared INSTANCE is a Kotlin function reference to
 * the binding's inflate method, so it can be passed wherever a one-argument function from inflater
 * to binding is expected. Lookups run in a fixed order, and the first view that is absent stops
 * the chain and raises an exception naming that id. No binding is ever returned with a null child.
 */
package app.pomodoro;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.pomodoro.timer.databinding.FragmentPomodoroTimerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates the Pomodoro timer fragment layout into its view binding.
 */
public final class PomodoroTimerBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the signature string describe the single-argument inflate method this reference
     * stands for.
     */
    public static final PomodoroTimerBindingInflater INSTANCE = new PomodoroTimerBindingInflater(1,
            FragmentPomodoroTimerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/pomodoro/timer/databinding/FragmentPomodoroTimerBinding;",
            0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // to a container itself; the root is later cast to ConstraintLayout.
        View view = p0.inflate(R.layout.fragment_pomodoro_timer, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup fails the
        // error can name it; if ib_previous is absent, i equals R.id.ib_previous when control
        // leaves the nested checks.
        int i = R.id.flow_tomato;
        // findChildViewById searches only below the inflated root, so each id must exist inside
        // this layout.
        Flow flow_tomato = (Flow) ViewBindings.findChildViewById(view, R.id.flow_tomato);
        if (flow_tomato != null) {
            i = R.id.ib_next;
            AppCompatImageView ib_next = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ib_next);
            if (ib_next != null) {
                i = R.id.ib_previous;
                AppCompatImageView ib_previous = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ib_previous);
                if (ib_previous != null) {
                    i = R.id.progress_bar;
                    CircularProgressIndicator progress_bar = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                            R.id.progress_bar);
                    if (progress_bar != null) {
                        i = R.id.tv_pomodoro_count;
                        MaterialTextView tv_pomodoro_count = (MaterialTextView) ViewBindings.findChildViewById(view,
                                R.id.tv_pomodoro_count);
                        if (tv_pomodoro_count != null) {
                            i = R.id.tv_round_count;
                            MaterialTextView tv_round_count = (MaterialTextView) ViewBindings.findChildViewById(view,
                                    R.id.tv_round_count);
                            if (tv_round_count != null) {
                                i = R.id.tv_timer;
                                MaterialTextView tv_timer = (MaterialTextView) ViewBindings.findChildViewById(view,
                                        R.id.tv_timer);
                                if (tv_timer != null) {
                                    i = R.id.tv_title;
                                    MaterialTextView tv_title = (MaterialTextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_title);
                                    if (tv_title != null) {
                                        // Reached only when all eight lookups succeed; a root that
                                        // is not a ConstraintLayout fails here with
                                        // ClassCastException.
                                        return new FragmentPomodoroTimerBinding((ConstraintLayout) view, flow_tomato,
                                                ib_next, ib_previous, progress_bar, tv_pomodoro_count, tv_round_count,
                                                tv_timer, tv_title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full resource name of the missing id, which makes the error
        // readable without the numeric value.
        String s = view.getResources().getResourceName(i);
        // A missing view is reported as NullPointerException rather than by returning null, so
        // callers never get a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl.
     */
    public PomodoroTimerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
