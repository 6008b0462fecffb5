/*
 * Inflates the pomodoro setup layout and wraps its four input views in a
 * FragmentPomodoroInitialBinding, exposed as a one-argument function that takes a LayoutInflater.
 * The shared instance is created once in the static block. Each invoke call inflates a new view
 * tree without a parent, then looks up the children one by one and throws an exception naming the
 * first one not found.
 */
package pomodoro.initial;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupHourMinuteItemView;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupPomodoroItemView;

import databinding.FragmentPomodoroInitialBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater inflater;

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        LayoutInflater p0 = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.fragment_pomodoro_initial, null, false);
        // id always holds the resource being looked up, so the exception after the nested checks
        // names exactly the first missing child; keep it updated before each new lookup.
        int id = R.id.focus_duration;
        InitialSetupHourMinuteItemView focus_duration = (InitialSetupHourMinuteItemView) ViewBindings.findChildViewById(inflate, R.id.focus_duration);
        if (focus_duration != null) {
            id = R.id.long_break_after;
            InitialSetupPomodoroItemView long_break_after = (InitialSetupPomodoroItemView) ViewBindings.findChildViewById(inflate, R.id.long_break_after);
            if (long_break_after != null) {
                id = R.id.long_break_duration;
                InitialSetupHourMinuteItemView long_break_duration = (InitialSetupHourMinuteItemView) ViewBindings.findChildViewById(inflate, R.id.long_break_duration);
                if (long_break_duration != null) {
                    // The root must be a ScrollView, or this cast throws ClassCastException before
                    // the last lookup.
                    ScrollView rootView = (ScrollView) inflate;
                    id = R.id.short_break_duration;
                    InitialSetupHourMinuteItemView short_break_duration = (InitialSetupHourMinuteItemView) ViewBindings.findChildViewById(inflate, R.id.short_break_duration);
                    if (short_break_duration != null) {
                        return new FragmentPomodoroInitialBinding(rootView, focus_duration, long_break_after, long_break_duration, short_break_duration);
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // Arity 1 matches invoke's single LayoutInflater argument; the name and descriptor
        // identify the binding's inflate method that this reference stands for.
        inflater = new BindingInflater(1, FragmentPomodoroInitialBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/pomodoro/initial/databinding/FragmentPomodoroInitialBinding;", 0);
    }
}
