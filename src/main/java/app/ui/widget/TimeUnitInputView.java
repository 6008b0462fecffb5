/*
 * A card-style input for one time unit, such as hours. The constructor inflates the card layout
 * into this view, binds its four children and configures the field. setTime and getTime keep an
 * Integer alongside the text, setUnit writes a capitalized unit name into the label, and
 * setShowSeparator toggles the separator. The text field accepts at most two characters and gets a
 * focus listener that receives this view.
 */
package app.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TimerEditCardBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import focus.GoalTimeUnitFocusListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lang.Checks;

import textutils.LongUtils;
import textutils.StringSplitter;

public final class TimeUnitInputView extends ConstraintLayout {

    public static final int DEFAULT_TIME = 0;

    public final TimerEditCardBinding binding;

    /**
     * Null until setTime assigns it, and nothing else in this class writes it.
     */
    public Integer time;

    public boolean showSeparator;

    /**
     * Defaults to HOURS, but the label text is set only when setUnit is called.
     */
    public TimeUnit unit = TimeUnit.HOURS;

    public TimeUnitInputView(Context context) {
        super(context, null, 0);
        Checks.checkNotNullArgument(context, "context");

        // Inflating with this view as the root attaches the layout's children directly to it.
        LayoutInflater.from(context).inflate(R.layout.edit_card_view_time_unit, this);
        View viewInflated = this;

        // i holds the id of the current lookup, so a null result names that id in the exception.
        int i = R.id.card_view;
        MaterialCardView cardViewTime = (MaterialCardView) d_2.r(viewInflated, i);
        if (cardViewTime != null) {
            i = R.id.edit_separator;
            MaterialTextView separator = (MaterialTextView) d_2.r(viewInflated, i);
            if (separator != null) {
                i = R.id.edit_text_time;
                TextInputEditText editTextTime = (TextInputEditText) d_2.r(viewInflated, i);
                if (editTextTime != null) {
                    i = R.id.text_view_time_label;
                    MaterialTextView textViewTimeLabel = (MaterialTextView) d_2.r(viewInflated, i);
                    if (textViewTimeLabel != null) {
                        // The binding fields title, input and subtitle hold the separator, the
                        // text field and the unit label.
                        binding = new TimerEditCardBinding(this, cardViewTime, separator, editTextTime, textViewTimeLabel);
                        setupInputs();
                        return;
                    }
                }
            }
        }

        String missingId = this.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setupInputs() {
        TimerEditCardBinding cardBinding = this.binding;

        MaterialTextView separatorView = cardBinding.title;
        Checks.checkNotNullValue(separatorView, "editSeparator");
        // showSeparator is still false during construction, so the separator starts out hidden.
        separatorView.setVisibility(this.showSeparator ? View.VISIBLE : View.GONE);

        // Limits typed input to two characters, so values above 99 cannot be typed in.
        InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(2)};

        TextInputEditText timeInput = cardBinding.input;
        timeInput.setFilters(filters);

        timeInput.setOnFocusChangeListener(new GoalTimeUnitFocusListener(this, 3));
    }

    public final boolean getShowSeparator() {
        return this.showSeparator;
    }

    public final Integer getTime() {
        return this.time;
    }

    public final String getTimeString() {
        return String.valueOf(this.binding.input.getText());
    }

    public final TimeUnit getUnit() {
        return this.unit;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.binding.input.setEnabled(enabled);
    }

    public final void setShowSeparator(boolean value) {
        this.showSeparator = value;

        MaterialTextView separatorView = this.binding.title;
        Checks.checkNotNullValue(separatorView, "editSeparator");
        separatorView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public final void setTime(Integer value) {
        TimerEditCardBinding cardBinding = this.binding;

        CharSequence currText = cardBinding.input.getText();
        Integer currTime = LongUtils.toIntOrNull(String.valueOf(currText));

        // If the text already parses to the requested value, nothing changes, not even the time
        // field. For example, text 07 followed by setTime(7) does nothing.
        if (Checks.areEqual(currTime, value)) {
            return;
        }

        this.time = value;

        TextInputEditText timeInput = cardBinding.input;
        // 0 and null both clear the field instead of showing a digit, while time keeps the value
        // passed in.
        if (value == null || value == 0) {
            Editable text = timeInput.getText();
            if (text != null) {
                text.clear();
            }
        } else {
            // The text is cut to two characters to agree with the input's length filter.
            timeInput.setText(StringSplitter.limitLength(value.toString(), 2));
        }
    }

    public final void setUnit(TimeUnit value) {
        Checks.checkNotNullArgument(value, "value");

        this.unit = value;

        TextView label = this.binding.subtitle;
        // For TimeUnit.HOURS this gives hours, which the next block turns into Hours.
        String unitName = value.name().toLowerCase(Locale.ROOT);
        Checks.checkNotNullValue(unitName, "toLowerCase(...)");
        // TimeUnit names are never empty, so this branch always runs.
        if (unitName.length() > 0) {
            // Capitalizes the first letter of the unit name.
            StringBuilder builder = new StringBuilder();
            char firstChar = unitName.charAt(0);
            String first;
            if (Character.isLowerCase(firstChar)) {
                Locale locale = Locale.getDefault();
                Checks.checkNotNullValue(locale, "getDefault(...)");
                // Title-casing uses the default locale, while the lowercasing above used
                // Locale.ROOT.
                first = Checks.titlecase(firstChar, locale);
            } else {
                first = String.valueOf(firstChar);
            }

            builder.append(first);
            String rest = unitName.substring(1);
            Checks.checkNotNullValue(rest, "substring(...)");
            builder.append(rest);
            unitName = builder.toString();
        }

        label.setText(unitName);
    }

}
