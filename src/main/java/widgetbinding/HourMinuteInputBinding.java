/*
 * Holds direct references to the seven views of the hour-and-minute input, so callers need no view
 * lookups of their own. The static inflate builds the layout, adds it to the parent, then finds
 * each of the six children by id in a fixed order; the constructor only stores what inflate found.
 * Every field is non-null once an instance exists, because inflate returns only after all six
 * lookups have succeeded.
 */
package widgetbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elriro.stopwatch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of view_hour_minute_input: a title, the hour and minute inputs and the -/+ buttons.
 */
public final class HourMinuteInputBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final AppCompatImageView decreaseButton;
    @NonNull public final TextInputEditText hourInput;
    @NonNull public final MaterialTextView separatorText;
    @NonNull public final TextInputEditText minuteInput;
    @NonNull public final AppCompatImageView increaseButton;

    public HourMinuteInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull AppCompatImageView decreaseButton, @NonNull TextInputEditText hourInput,
            @NonNull MaterialTextView separatorText, @NonNull TextInputEditText minuteInput,
            @NonNull AppCompatImageView increaseButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.decreaseButton = decreaseButton;
        this.hourInput = hourInput;
        this.separatorText = separatorText;
        this.minuteInput = minuteInput;
        this.increaseButton = increaseButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout into the given parent and attaches it. */
    @NonNull
    public static HourMinuteInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which the LinearLayout cast and getRoot need. The explicit addView then attaches it.
        View root = inflater.inflate(R.layout.view_hour_minute_input, parent, false);
        parent.addView(root);
        // id is reassigned before each lookup. When a lookup returns null, id still holds the
        // missing view's id for the error message.
        int id = R.id.text_view_item_title;
        MaterialTextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.image_view_decrease;
            AppCompatImageView decreaseButton = ViewBindings.findChildViewById(root, id);
            if (decreaseButton != null) {
                id = R.id.hour_input;
                TextInputEditText hourInput = ViewBindings.findChildViewById(root, id);
                if (hourInput != null) {
                    id = R.id.text_view_separator;
                    MaterialTextView separatorText = ViewBindings.findChildViewById(root, id);
                    if (separatorText != null) {
                        id = R.id.minute_input;
                        TextInputEditText minuteInput = ViewBindings.findChildViewById(root, id);
                        if (minuteInput != null) {
                            id = R.id.image_view_increase;
                            AppCompatImageView increaseButton = ViewBindings.findChildViewById(root, id);
                            if (increaseButton != null) {
                                // Reached only when all six lookups succeed. The layout's root
                                // must be a LinearLayout, or this cast throws ClassCastException.
                                return new HourMinuteInputBinding((LinearLayout) root, titleText, decreaseButton,
                                        hourInput, separatorText, minuteInput, increaseButton);
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view by its resource name; for example, if only hour_input is
        // absent, the message ends with that id's name. The root has already been added to the
        // parent by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
