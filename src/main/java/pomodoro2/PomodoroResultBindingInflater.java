/*
 * Function reference to FragmentPomodoroResultBinding.inflate that the result screen can pass
 * around as a Function1. invoke inflates the result layout with no parent, looks up each required
 * child in a fixed order and builds the binding from them. The first child that is absent stops
 * the lookup and raises an exception naming it.
 */
package pomodoro2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.FragmentPomodoroResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arguments describe the referenced method for Kotlin reflection,
     * and the arity of 1 matches the one LayoutInflater parameter.
     */
    public static final PomodoroResultBindingInflater inflateFunction = new PomodoroResultBindingInflater(1, FragmentPomodoroResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/pomodoro/result/databinding/FragmentPomodoroResultBinding;", 0);

    public PomodoroResultBindingInflater(int arity, Class p1, String name, String signature, int flags) {
        super(arity, p1, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attach set to false, the root view is returned detached from any
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_pomodoro_result, (ViewGroup) null, false);

        // missingId is moved to each id just before its lookup, so when a lookup fails it holds
        // the id of that view. For example, if flow_tomato is found but ic_result_icon_shadow is
        // not, the exception names ic_result_icon_shadow.
        int missingId = R.id.flow_tomato;
        Flow flowTomato = (Flow) ViewBindings.findChildViewById(inflate, R.id.flow_tomato);
        if (flowTomato != null) {
            missingId = R.id.ic_result_icon_shadow;
            AppCompatImageView icResultIconShadow = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_result_icon_shadow);
            if (icResultIconShadow != null) {
                missingId = R.id.iv_result_icon;
                AppCompatImageView ivResultIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_result_icon);
                if (ivResultIcon != null) {
                    missingId = R.id.tv_pomodoro_count;
                    MaterialTextView tvPomodoroCount = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_pomodoro_count);
                    if (tvPomodoroCount != null) {
                        missingId = R.id.tv_started_at;
                        // tv_started_at must be present, but it is not one of the binding's
                        // fields.
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_started_at)) != null) {
                            missingId = R.id.tv_time;
                            MaterialTextView tvTime = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
                            if (tvTime != null) {
                                missingId = R.id.tv_title;
                                MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                if (tvTitle != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
                                    return new FragmentPomodoroResultBinding((ConstraintLayout) inflate,
                                            flowTomato,
                                            icResultIconShadow,
                                            ivResultIcon,
                                            tvPomodoroCount,
                                            tvTime,
                                            tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));


    }
}
