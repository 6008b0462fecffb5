/*
 * Turns a LayoutInflater into a FragmentPomodoroBinding, acting as a one-argument Kotlin function
 * so it can be passed wherever a binding factory of that shape is taken. invoke inflates the
 * pomodoro layout, then looks up ten required child views one after another and builds the binding
 * only when all are found. The first missing view ends the search with an exception naming its
 * resource. The class holds no state, so the shared static instance serves every caller.
 */
package pomodoro;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import binding.FragmentPomodoroBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes a one-argument reference to FragmentPomodoroBinding.inflate; Kotlin function
     * references use the owner class, name and signature given here for equality and for their
     * string form.
     */
    public static final PomodoroBindingInflater inflater = new PomodoroBindingInflater(1, FragmentPomodoroBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/pomodoro/main/databinding/FragmentPomodoroBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View root;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws at once on a null inflater, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToRoot false, so the new tree is detached and its root
        // gets no layout params from a parent.
        root = layoutInflater.inflate(R.layout.fragment_pomodoro, null, false);
        // i is updated before every lookup to the id about to be searched, so when a lookup fails
        // the exception below can name exactly that view.
        int i = R.id.fab_center;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab_center);
        if (floatingActionButton != null) {
            i = R.id.fab_left;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab_left);
            if (floatingActionButton2 != null) {
                i = R.id.fab_right;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab_right);
                if (floatingActionButton3 != null) {
                    i = R.id.group_center;
                    Group group = (Group) ViewBindings.findChildViewById(root, R.id.group_center);
                    if (group != null) {
                        i = R.id.group_left;
                        Group group2 = (Group) ViewBindings.findChildViewById(root, R.id.group_left);
                        if (group2 != null) {
                            i = R.id.group_right;
                            Group group3 = (Group) ViewBindings.findChildViewById(root, R.id.group_right);
                            if (group3 != null) {
                                i = R.id.nav_host_pomodoro_fragment;
                                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.nav_host_pomodoro_fragment);
                                if (fragmentContainerView != null) {
                                    i = R.id.text_view_center;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_view_center);
                                    if (materialTextView != null) {
                                        i = R.id.text_view_left;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_view_left);
                                        if (materialTextView2 != null) {
                                            i = R.id.text_view_right;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_view_right);
                                            if (materialTextView3 != null) {
                                                // Arguments follow the lookup order; the root is
                                                // cast to ConstraintLayout, which throws
                                                // ClassCastException if the layout's top element is
                                                // another type.
                                                return new FragmentPomodoroBinding((ConstraintLayout) root, floatingActionButton, floatingActionButton2, floatingActionButton3, group, group2, group3, fragmentContainerView, materialTextView, materialTextView2, materialTextView3);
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
        // Reached only when a lookup returned null; for example if fab_center and fab_left exist
        // but fab_right does not, i is R.id.fab_right and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Passes arity, owner, name, signature and the flags int straight to FunctionReferenceImpl.
     */
    public PomodoroBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
