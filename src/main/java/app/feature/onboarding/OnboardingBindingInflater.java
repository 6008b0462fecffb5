/*
 * Inflates the onboarding layout and bundles its required child views into an OnboardingBinding.
 * It is exposed as a one-argument function so callers can pass it wherever a
 * LayoutInflater-to-binding function is expected, and INFLATE is the shared instance. invoke looks
 * up each child by id in a fixed order; the first one it cannot find aborts inflation with an
 * exception that names that view.
 */
package app.feature.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.elriro.stopwatch.R;

import onboardingui.OnboardingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner OnboardingBinding.class and the name "inflate" describe the referenced
     * function for Kotlin reflection and equality. They do not affect what invoke does.
     */
    public static final OnboardingBindingInflater INFLATE = new OnboardingBindingInflater(1, OnboardingBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/onboarding/databinding/FragmentOnboardingBinding;",
            0);

    public OnboardingBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        // Throws a NullPointerException naming p0 when the inflater is null, before any inflation
        // happens.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and its
        // layout params are not resolved against a parent.
        View viewInflate = p0.inflate(R.layout.fragment_onboarding, null, false);
        // i always holds the id of the view being looked up next, so when a lookup returns null
        // the code after the nested checks reports exactly that id. For example, if button_skip is
        // missing, i is R.id.button_skip and the message names it.
        int i = R.id.button_back;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.button_back);
        if (materialButton != null) {
            i = R.id.button_skip;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.button_skip);
            if (materialButton2 != null) {
                i = R.id.first_indicator;
                View firstIndicator = ViewBindings.findChildViewById(viewInflate, R.id.first_indicator);
                if (firstIndicator != null) {
                    i = R.id.fourth_indicator;
                    View fourthIndicator = ViewBindings.findChildViewById(viewInflate, R.id.fourth_indicator);
                    if (fourthIndicator != null) {
                        i = R.id.second_indicator;
                        View secondIndicator = ViewBindings.findChildViewById(viewInflate, R.id.second_indicator);
                        if (secondIndicator != null) {
                            i = R.id.third_indicator;
                            View thirdIndicator = ViewBindings.findChildViewById(viewInflate, R.id.third_indicator);
                            if (thirdIndicator != null) {
                                i = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.view_pager);
                                if (viewPager2 != null) {
                                    i = R.id.wrapper_header;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.wrapper_header);
                                    if (frameLayout != null) {
                                        i = R.id.wrapper_indicators;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.wrapper_indicators);
                                        if (linearLayoutCompat != null) {
                                            // Reached only when all nine child lookups succeed.
                                            // The root is cast to LinearLayoutCompat, so a layout
                                            // whose root is another type fails here with a
                                            // ClassCastException.
                                            return new OnboardingBinding((LinearLayoutCompat) viewInflate, materialButton, materialButton2, firstIndicator, fourthIndicator, secondIndicator, thirdIndicator, viewPager2, frameLayout, linearLayoutCompat);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here, and getResourceName turns the stored id
        // into its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
