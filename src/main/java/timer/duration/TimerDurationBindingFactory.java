/*
 * A Kotlin function reference to TimerDurationBinding.inflate, passed on as a Function1 that maps
 * a LayoutInflater to a binding. invoke inflates the dialog_timer_duration layout, confirms that
 * the save button, all five duration radio buttons and the radio group exist, and builds the
 * binding from the root, the button and the group. A missing view stops it with an exception
 * naming that view's resource.
 */
package timer.duration;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.TimerDurationBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TimerDurationBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance with arity 1; the owner class, name and signature describe the
     * referenced inflate method for Kotlin's function-reference metadata.
     */
    public static final TimerDurationBindingFactory INSTANCE = new TimerDurationBindingFactory(1, TimerDurationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/timer/duration/databinding/DialogTimerDurationBinding;", 0);

    public TimerDurationBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and attachToRoot false, so the caller decides where the root is
        // added.
        View inflate = p0.inflate(R.layout.dialog_timer_duration, null, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // the first missing view.
        int i = R.id.button_save;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_save);
        if (materialButton != null) {
            i = R.id.radio_button_10_minutes;
            // The radio buttons are only checked for presence; the binding keeps just the button
            // and the group.
            if (((MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_button_10_minutes)) != null) {
                i = R.id.radio_button_15_minutes;
                if (((MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_button_15_minutes)) != null) {
                    i = R.id.radio_button_1_minute;
                    if (((MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_button_1_minute)) != null) {
                        i = R.id.radio_button_3_minutes;
                        if (((MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_button_3_minutes)) != null) {
                            i = R.id.radio_button_5_minutes;
                            if (((MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_button_5_minutes)) != null) {
                                i = R.id.radio_group_timer_duration;
                                RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.radio_group_timer_duration);
                                if (radioGroup != null) {
                                    // The root is cast to LinearLayoutCompat, so a layout whose
                                    // root has another class throws ClassCastException.
                                    return new TimerDurationBinding((LinearLayoutCompat) inflate, materialButton, radioGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
