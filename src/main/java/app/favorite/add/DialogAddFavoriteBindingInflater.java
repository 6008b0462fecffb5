/*
 * Inflates the add-favorite dialog layout and binds its child views into a
 * DialogAddFavoriteBinding, offered as one shared function object. invoke takes a LayoutInflater
 * and inflates the layout without a parent. It then looks up each required child by id in a fixed
 * order, and all of them must be found before the binding is built. The first missing view ends
 * the chain, and its id names the failure in a NullPointerException.
 */
package app.favorite.add;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.common.android.view.TimePickerLinearLayout;

import databinding.DialogAddFavoriteBinding;
import kotlin.jvm.functions.Function1;

/**
 * Extends FunctionReferenceImpl so the inflater can be passed wherever a one-argument function is
 * expected. The arity 1, the owning class and the signature string describe
 * DialogAddFavoriteBinding.inflate as the referenced target.
 */
public final class DialogAddFavoriteBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because invoke reads only its argument and no fields.
     */
    public static final DialogAddFavoriteBindingInflater INSTANCE = new DialogAddFavoriteBindingInflater(1, DialogAddFavoriteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/add/favorite/databinding/DialogAddFavoriteBinding;", 0);

    public DialogAddFavoriteBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1 and is cast here, so another type fails
        // with ClassCastException. A null fails the check on the next line.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The null parent and attachToRoot false leave the returned view unattached to any parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_add_favorite, (ViewGroup) null, false);
        // Each lookup records its id first so a missing view can be named in the error.
        int i = R.id.add_category;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
        if (textInputEditText != null) {
            i = R.id.add_name;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
            if (textInputEditText2 != null) {
                i = R.id.button_save;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                if (materialButton != null) {
                    i = R.id.card_view_color_indicator;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                    if (materialCardView != null) {
                        i = R.id.card_view_color_picker;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                        if (materialCardView2 != null) {
                            i = R.id.close;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
                            if (shapeableImageView != null) {
                                i = R.id.color_item_layout;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayoutCompat != null) {
                                    i = R.id.end_sound_text;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (materialTextView != null) {
                                        // The root is cast rather than looked up, because the
                                        // inflated view itself is the LinearLayoutCompat passed
                                        // first to the binding. A root of another type would throw
                                        // ClassCastException at this point.
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) inflate;
                                        i = R.id.layout_name;
                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayoutCompat3 != null) {
                                            i = R.id.layout_time;
                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayoutCompat4 != null) {
                                                i = R.id.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                if (recyclerView != null) {
                                                    i = R.id.text_category_counter;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (materialTextView2 != null) {
                                                        i = R.id.text_name_counter;
                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (materialTextView3 != null) {
                                                            i = R.id.text_view_name_error;
                                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (materialTextView4 != null) {
                                                                i = R.id.text_view_time_error;
                                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (materialTextView5 != null) {
                                                                    i = R.id.time_picker;
                                                                    TimePickerLinearLayout timePickerLinearLayout = (TimePickerLinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                    if (timePickerLinearLayout != null) {
                                                                        // The root comes first and the children follow in
                                                                        // lookup order. Swapping two views of the same type,
                                                                        // such as any of the five MaterialTextViews, would
                                                                        // still compile but would bind the wrong views.
                                                                        return new DialogAddFavoriteBinding(linearLayoutCompat2, textInputEditText, textInputEditText2, materialButton, materialCardView, materialCardView2, shapeableImageView, linearLayoutCompat, materialTextView, linearLayoutCompat3, linearLayoutCompat4, recyclerView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, timePickerLinearLayout);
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
        // Reached only when a lookup returned null. i still holds that view's id, so a missing
        // time picker, for example, is reported by the resource name of R.id.time_picker.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
