/*
 * Inflates the edit-favorite layout and binds its child views into a FragmentEditFavoriteBinding.
 * The binder is a one-argument function object, so it can be passed wherever a
 * LayoutInflater-to-binding function is expected. invoke looks up every required view by id in a
 * fixed order, and the first missing one stops it with an exception that names that id. INFLATER
 * and INSTANCE refer to the same shared object.
 */
package editfavorite;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.common.android.view.TimePickerLinearLayout;

import kotlin.jvm.functions.Function1;

import databinding.FragmentEditFavoriteBinding;

/**
 * Extending the Kotlin function-reference base makes this object describe itself as a reference to
 * the binding's inflate method taking one argument.
 */
public final class EditFavoriteBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arguments are the arity 1, the owner class, the method name, its JVM signature and a
     * flag of 0; they only describe the reference, and invoke below does not read them.
     */
    public static final EditFavoriteBindingInflater INFLATER = new EditFavoriteBindingInflater(1, FragmentEditFavoriteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/edit/favorite/databinding/FragmentEditFavoriteBinding;", 0);
    /** INFLATER under the name that the edit screen hands to its base. */
    public static final EditFavoriteBindingInflater INSTANCE = INFLATER;

    public EditFavoriteBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected here under the parameter name p0, before anything is
        // inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with no parent and attachToRoot false leaves the root unattached, so the
        // caller must attach it, and no layout params from a parent are applied.
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_favorite, null, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the message at the end names exactly that view.
        int i = R.id.button_save_changes;

        // A null result means no view in the inflated tree has this id. A view with this id but of
        // another class fails the cast with ClassCastException instead of producing the
        // missing-view error.
        MaterialButton buttonSaveChanges = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_save_changes);
        if (buttonSaveChanges != null) {
            i = R.id.card_view_color_indicator;

            MaterialCardView cardColorIndicator = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_color_indicator);
            if (cardColorIndicator != null) {
                i = R.id.card_view_color_picker;

                MaterialCardView cardColorPicker = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_view_color_picker);
                if (cardColorPicker != null) {
                    i = R.id.edit_category;

                    TextInputEditText editCategory = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edit_category);
                    if (editCategory != null) {
                        i = R.id.edit_name;

                        TextInputEditText editName = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edit_name);
                        if (editName != null) {
                            i = R.id.image_color_dropdown;

                            AppCompatImageView imageColorDropdown = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_color_dropdown);
                            if (imageColorDropdown != null) {
                                i = R.id.image_end_sound_dropdown;

                                // The end-sound dropdown image must exist, but it is not stored in
                                // the binding; only its presence is checked.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_end_sound_dropdown) != null) {
                                    i = R.id.layout_time;

                                    LinearLayoutCompat layoutTime = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layout_time);
                                    if (layoutTime != null) {
                                        i = R.id.recycler_view;

                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            i = R.id.sp_type;

                                            AppCompatSpinner spType = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_type);
                                            if (spType != null) {
                                                i = R.id.sp_type_dropdown;

                                                // Like the end-sound image, the type dropdown image
                                                // is checked for presence only and not passed to the
                                                // binding.
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.sp_type_dropdown) != null) {
                                                    i = R.id.spinner;

                                                    AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.spinner);
                                                    if (spinner != null) {
                                                        i = R.id.text_category_counter;

                                                        MaterialTextView textCategoryCounter = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_category_counter);
                                                        if (textCategoryCounter != null) {
                                                            i = R.id.text_color;

                                                            MaterialTextView textColor = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_color);
                                                            if (textColor != null) {
                                                                i = R.id.text_name_counter;

                                                                MaterialTextView textNameCounter = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_name_counter);
                                                                if (textNameCounter != null) {
                                                                    i = R.id.text_view_time_error;

                                                                    MaterialTextView textViewTimeError = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_time_error);
                                                                    if (textViewTimeError != null) {
                                                                        i = R.id.time_picker;

                                                                        TimePickerLinearLayout timePicker = (TimePickerLinearLayout) ViewBindings.findChildViewById(inflate, R.id.time_picker);
                                                                        if (timePicker != null) {
                                                                            i = R.id.toolbar;

                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // Sixteen of the views plus the root go into the
                                                                                // binding, and the root is cast to
                                                                                // LinearLayoutCompat, so the layout's root must be
                                                                                // of that type.
                                                                                return new FragmentEditFavoriteBinding((LinearLayoutCompat) inflate, buttonSaveChanges, cardColorIndicator, cardColorPicker, editCategory, editName, imageColorDropdown, layoutTime, recyclerView, spType, spinner, textCategoryCounter, textColor, textNameCounter, textViewTimeError, timePicker, toolbar);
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
        // Example: if text_color is absent, i was last set to R.id.text_color, so the message
        // reads "Missing required view with ID: " followed by the full resource name, such as
        // <package>:id/text_color.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
