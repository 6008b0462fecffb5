/*
 * Inflates the countdown settings dialog layout and wraps it in an ItemSettingBinding, shaped as a
 * Kotlin function reference so it can be passed wherever a one-argument inflate function is
 * expected. invoke looks up the required child views one by one, and the first missing view ends
 * the chain with a NullPointerException naming its resource. Only the root, the cancel button, the
 * close image and the countdown switch go into the binding; the other lookups only confirm that
 * those views exist.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import binding.ItemSettingBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountDownSettingBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance. The arity, owner, name and signature given to FunctionReferenceImpl
     * describe the reference itself and play no part in the lookups in invoke.
     */
    public static final CountDownSettingBindingInflater INSTANCE = new CountDownSettingBindingInflater(1, ItemSettingBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/countdown/setting/databinding/DialogCountdownSettingBinding;", 0);

    public CountDownSettingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater)obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes. The root is later cast to LinearLayoutCompat, so the layout's root must be that
        // type.
        View view = layoutInflater.inflate(R.layout.dialog_countdown_setting, null, false);
        // i always holds the id under check when a lookup fails. For example, a layout without
        // sw_timer_countdown fails with that view's resource name in the message.
        int i = R.id.button_cancel;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, i);
        if(materialButton != null) {
            i = R.id.div_type;
            if((MaterialDivider)ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.image_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, i);
                if(appCompatImageView != null) {
                    i = R.id.image_view;
                    if((AppCompatImageView)ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.linearLayoutCompat;
                        if((LinearLayoutCompat)ViewBindings.findChildViewById(view, i) != null) {
                            i = R.id.materialTextView;
                            if((MaterialTextView)ViewBindings.findChildViewById(view, i) != null) {
                                i = R.id.sw_timer_countdown;
                                SwitchMaterial switchMaterial = (SwitchMaterial)ViewBindings.findChildViewById(view, i);
                                if(switchMaterial != null) {
                                    i = R.id.text_description;
                                    if((MaterialTextView)ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.text_title;
                                        if((MaterialTextView)ViewBindings.findChildViewById(view, i) != null) {
                                            return new ItemSettingBinding((LinearLayoutCompat)view, materialButton, appCompatImageView, switchMaterial);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null, and i still names that view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
