/*
 * Function object that inflates the filter sheet layout and binds its views into a
 * ControlPanelBinding, looking up each required child by id in a fixed order. Each lookup stores
 * the id it is about to try in i before searching. When a view is missing, the code falls out of
 * the nested checks with i still holding that id and throws a NullPointerException that names it.
 * Only when every lookup succeeds is the binding built, with the root cast to LinearLayoutCompat.
 * One shared instance is exposed for callers that need an inflate function.
 */
package app.favorite.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.ControlPanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SheetFilterInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and flags 0 describe the wrapped inflate(LayoutInflater) as a plain one-argument
     * function. The instance holds no state, so one shared copy serves every caller.
     */
    public static final SheetFilterInflater inflaterInstance = new SheetFilterInflater(1, ControlPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/favorites/databinding/SheetFilterBinding;", 0);
    /** inflaterInstance under the name that the filter sheet hands to its base. */
    public static final SheetFilterInflater INSTANCE = inflaterInstance;

    @Override
    public final ControlPanelBinding invoke(Object obj) {
        // The single argument must be a LayoutInflater; anything else throws ClassCastException
        // before the null check.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here, naming the parameter p0, instead of deep inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // attach.
        View viewInflate = layoutInflater.inflate(R.layout.sheet_filter, null, false);
        // i always holds the id being looked up; the failure path at the end reads nothing else.
        int i = R.id.btn_apply;
        // findChildViewById searches below the root; a null result skips every later lookup and
        // drops straight to the throw.
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.btn_apply);
        if (materialButton != null) {
            i = R.id.btn_dismiss;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.btn_dismiss);
            if (appCompatImageButton != null) {
                i = R.id.btn_reset;
                MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.btn_reset);
                if (materialButton2 != null) {
                    i = R.id.cb_interval;
                    // The four checkboxes are looked up as interval, pomodoro, stopwatch and
                    // timer, and they are passed to the binding in that same order. The
                    // constructor is positional, so reordering these lookups means reordering its
                    // arguments too.
                    CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.cb_interval);
                    if (checkBox != null) {
                        i = R.id.cb_pomodoro;
                        CheckBox checkBox2 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.cb_pomodoro);
                        if (checkBox2 != null) {
                            i = R.id.cb_stopwatch;
                            CheckBox checkBox3 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.cb_stopwatch);
                            if (checkBox3 != null) {
                                i = R.id.cb_timer;
                                // cb_timer and cb_stopwatch are the boxes TypeChipsCoroutine ticks
                                // from the selected types.
                                CheckBox checkBox4 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.cb_timer);
                                if (checkBox4 != null) {
                                    i = R.id.div_category;
                                    // The three dividers must exist even though none is passed to
                                    // the binding; a layout without one still makes this method
                                    // throw.
                                    MaterialDivider materialDivider = (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.div_category);
                                    if (materialDivider != null) {
                                        i = R.id.div_end;
                                        MaterialDivider materialDivider2 = (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.div_end);
                                        if (materialDivider2 != null) {
                                            i = R.id.div_type;
                                            MaterialDivider materialDivider3 = (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.div_type);
                                            if (materialDivider3 != null) {
                                                i = R.id.img_category_header;
                                                // The header arrows are the views that the chip
                                                // coroutines rotate to 180 degrees when a section
                                                // expands.
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.img_category_header);
                                                if (appCompatImageView != null) {
                                                    i = R.id.img_type_header;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.img_type_header);
                                                    if (appCompatImageView2 != null) {
                                                        i = R.id.layout_category;
                                                        // layout_category must be a ChipGroup;
                                                        // CategoryChipsCoroutine fills it with one chip per
                                                        // category.
                                                        ChipGroup chipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.layout_category);
                                                        if (chipGroup != null) {
                                                            i = R.id.layout_category_header;
                                                            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.layout_category_header);
                                                            if (frameLayout != null) {
                                                                // The root is not looked up by id: it is the
                                                                // inflated view itself, so the top element of
                                                                // sheet_filter must be a LinearLayoutCompat or this
                                                                // cast throws ClassCastException.
                                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewInflate;
                                                                i = R.id.layout_type;
                                                                // layout_type is the section that TypeChipsCoroutine
                                                                // animates open or shut.
                                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.layout_type);
                                                                if (linearLayoutCompat2 != null) {
                                                                    i = R.id.layout_type_header;
                                                                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.layout_type_header);
                                                                    if (frameLayout2 != null) {
                                                                        i = R.id.text_category_header;
                                                                        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.text_category_header);
                                                                        if (materialTextView != null) {
                                                                            i = R.id.text_header;
                                                                            // text_header must exist too, even though it is not
                                                                            // handed to the binding.
                                                                            MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.text_header);
                                                                            if (materialTextView2 != null) {
                                                                                i = R.id.text_type_header;
                                                                                MaterialTextView materialTextView3 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.text_type_header);
                                                                                if (materialTextView3 != null) {
                                                                                    // Sixteen views, root first, then the rest in lookup
                                                                                    // order without the dividers and text_header. The
                                                                                    // constructor is positional, so this order must
                                                                                    // match its parameters.
                                                                                    return new ControlPanelBinding(linearLayoutCompat, materialButton, appCompatImageButton, materialButton2, checkBox, checkBox2, checkBox3, checkBox4, appCompatImageView, appCompatImageView2, chipGroup, frameLayout, linearLayoutCompat2, frameLayout2, materialTextView, materialTextView3);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its full
        // package:type/name form for the message, so a missing btn_reset is reported by that name.
        String resourceName = viewInflate.getResources().getResourceName(i);
        // This surfaces as a NullPointerException, not an inflation exception, so code that
        // catches inflate errors must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; the static instance above
     * is the one built with it.
     */
    public SheetFilterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
