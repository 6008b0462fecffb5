/*
 * Builds a selectable card for one number of a goal duration and its unit label. The constructor
 * inflates the layout, binds the child views and styles them. Every visual property (background,
 * stroke, elevation, label color) is derived from isSelected when applyStyles runs, so changing
 * isSelected shows nothing until applyStyles is called again. setTime and setUnit push values into
 * the input and the label, and getTimeString reads back the raw text, which is limited to two
 * characters.
 */
package app.goal;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import app.ui.binding.TimerEditCardBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import v5.GoalTimeUnitFocusListener;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class GoalTimeUnitView extends ConstraintLayout {
    public static final int $stable;
    /**
     * Read only inside applyStyles, through the color, stroke and elevation getters.
     */
    public boolean isSelected;
    /**
     * Last value accepted by setTime; starts as null.
     */
    public Integer time;
    public TimeUnit unit = TimeUnit.HOURS;
    public final TimerEditCardBinding binding;
    public boolean showSeparator;

    static {
        $stable = 0;
    }

    public GoalTimeUnitView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.goal_card_view_time_unit, this);
        // i tracks the ID being looked up, so if any lookup below returns null, the exception at
        // the end names the first missing view.
        int i = R.id.card_view;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(this, R.id.card_view);
        if (materialCardView != null) {
            i = R.id.edit_text_time;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.edit_text_time);
            if (textInputEditText != null) {
                i = R.id.separator;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.separator);
                if (materialTextView != null) {
                    i = R.id.text_view_time_label;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.text_view_time_label);
                    if (materialTextView2 != null) {
                        // applyStyles reads the binding, so it can run only after every required
                        // view has been found and the binding assigned.
                        this.binding = new TimerEditCardBinding(this, materialCardView, textInputEditText, materialTextView, materialTextView2);
                        applyStyles();
                        return;
                    }
                }
            }
        }
        String str = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Multiplies dp by the screen density and truncates toward zero; for example, 3 dp at density
     * 2.75 gives 8.25 and returns 8. num is unboxed, so it must not be null.
     */
    public final int dpToPx(Integer num) {
        return (int) (((float) num.intValue()) * this.binding.root.getResources().getDisplayMetrics().density);
    }

    /**
     * This getter and the three after it choose the selected or the unselected value from
     * isSelected, with colors resolved through resolveColor.
     */
    private final int getBackgroundColor() {
        return this.isSelected ? resolveColor(R.color.time_unit_background_selected) : resolveColor(R.color.time_unit_background_unselected);
    }

    private final float getCardElevation() {
        return (float) dpToPx(this.isSelected ? 5 : 0);
    }

    private final int getStrokeColor() {
        return this.isSelected ? resolveColor(R.color.goal_time_unit_stroke_color_selected) : resolveColor(R.color.goal_time_unit_stroke_color_unselected);
    }

    private final int getStrokeWidth() {
        return dpToPx(this.isSelected ? 3 : 2);
    }

    private final int getTextColor() {
        return this.isSelected ? resolveColor(R.color.time_unit_text_color_selected) : resolveColor(R.color.time_unit_text_color_unselected);
    }

    public final int resolveColor(int i) {
        return ContextCompat.getColor(this.binding.root.getContext(), i);
    }

    public final boolean getShowSeparator() {
        return this.showSeparator;
    }

    public final Integer getTime() {
        return this.time;
    }

    /**
     * Returns the input's raw text, which can differ from time; String.valueOf turns a null
     * Editable into the text "null".
     */
    public final String getTimeString() {
        return String.valueOf(this.binding.input.getText());
    }

    public final TimeUnit getUnit() {
        return this.unit;
    }

    /**
     * Can be called again after isSelected changes: each call overwrites the card's styling,
     * replaces the input's whole filter array with a single two-character length filter, and
     * replaces its focus listener.
     */
    public final void applyStyles() {
        TimerEditCardBinding timerEditCardBinding = this.binding;
        MaterialCardView materialCardView = timerEditCardBinding.card;
        materialCardView.setCardBackgroundColor(getBackgroundColor());
        materialCardView.setStrokeColor(getStrokeColor());
        materialCardView.setStrokeWidth(getStrokeWidth());
        materialCardView.setCardElevation(getCardElevation());
        MaterialTextView materialTextView = timerEditCardBinding.subtitle;
        materialTextView.setTextColor(getTextColor());
        View view = timerEditCardBinding.title;
        Intrinsics.checkNotNullExpressionValue(view, "separator");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden separator takes no space.
        view.setVisibility(this.showSeparator ? 0 : 8);
        TextInputEditText textInputEditText = timerEditCardBinding.input;
        textInputEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(2)});
        textInputEditText.setOnFocusChangeListener(new GoalTimeUnitFocusListener(this, 5));
    }

    @Override
    public void setEnabled(boolean z) {
        // super.setEnabled does not pass the state to child views, so the input is enabled or
        // disabled here explicitly.
        super.setEnabled(z);
        this.binding.input.setEnabled(z);
    }

    /**
     * Unlike the styles driven by isSelected, the separator's visibility changes immediately,
     * without a call to applyStyles.
     */
    public final void setShowSeparator(boolean z) {
        this.showSeparator = z;
        View view = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(view, "separator");
        view.setVisibility(z ? 0 : 8);
    }

    public final void setTime(Integer num) {
        TimerEditCardBinding timerEditCardBinding = this.binding;
        // Returns early when the input already parses to num, and time is then left unchanged. For
        // example, input "7" with setTime(7) returns here, and empty input parses to null, so
        // setTime(null) returns too.
        if (Intrinsics.areEqual((Object) StringsKt.toIntOrNull(String.valueOf(timerEditCardBinding.input.getText())), (Object) num)) {
            return;
        }
        this.time = num;
        TextInputEditText textInputEditText = timerEditCardBinding.input;
        // Zero and null both clear the field rather than showing "0", so setTime(0) stores 0 but
        // leaves the input empty.
        if (num == null || num.intValue() == 0) {
            Editable text = textInputEditText.getText();
            if (text != null) {
                text.clear();
                return;
            }
            return;
        }
        textInputEditText.setText(num.toString());
    }

    /**
     * Shows the unit as its lower-case enum name, so MINUTES becomes "minutes". Locale.ROOT keeps
     * that text the same on every device locale.
     */
    public final void setUnit(TimeUnit value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.unit = value;
        MaterialTextView materialTextView = this.binding.subtitle;
        String lowerCase = value.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        materialTextView.setText(lowerCase);
    }
}
