/*
 * A card-styled input of at most two characters for one TimeUnit, with a capitalised unit label
 * and an optional separator. The constructor inflates card_view_time_unit and binds its four
 * required children, failing if any is missing. It then reads styled attributes for unit,
 * separator, error and padding, and attaches a text watcher and a focus listener. The look comes
 * from the selected and error flags: updateViews recomputes background, stroke, elevation and
 * label colour from them. While a field is unselected, updateViews also trims its text to two
 * characters. setTime writes a number into the field and clears the field for null or zero.
 */
package com.elriro.stopwatch.core.common.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import androidx.core.content.ContextCompat;

import app.ui.callbacks.ResourceIds;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TimerEditCardBinding;

import app.flow.ResultUtils;

import ra.UnitTextWatcher;

import v5.GoalTimeUnitFocusListener;

import kotlin.text.StringsKt;

public final class TimeUnitView extends ConstraintLayout {
    /**
     * Ordinal of HOURS, used as the fallback when the unit attribute is absent.
     */
    public static final int defaultUnitIndex = TimeUnit.HOURS.ordinal();
    public final TimerEditCardBinding binding;
    /**
     * When set, error takes precedence over selected for the background and stroke colours, but
     * not for the label colour.
     */
    public boolean error;
    public Function1 onTimeChangedListener;
    public boolean selected;
    public boolean showSeparator;
    /**
     * Holds the last value given to setTime when that value differed from the field's text.
     */
    public Integer time;
    public TimeUnit unit;

    public TimeUnitView(Context context, AttributeSet attrs) {
        // Delegates with a flag of 4; since 4 & 2 is 0, attrs is kept.
        this(context, attrs, 4);
    }

    public TimeUnitView(Context context, AttributeSet attrs, int i) {
        // Bit 2 of i decides whether attrs is ignored. The same test is repeated when styled
        // attributes are read below.
        super(context, (i & 2) != 0 ? null : attrs, 0);
        // HOURS is the starting unit until the styled attribute overrides it.
        this.unit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.card_view_time_unit, this);
        // Tracks the id currently being looked up, so the exception below names the first missing
        // child.
        int materialTextView = R.id.add_separator;
        MaterialTextView materialTextView1 = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.add_separator);
        if (materialTextView1 != null) {
            materialTextView = R.id.card_view;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(this, R.id.card_view);
            if (materialCardView != null) {
                materialTextView = R.id.edit_text_time;
                TextInputEditText textInputEdittext = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.edit_text_time);
                if (textInputEdittext != null) {
                    materialTextView = R.id.text_view_time_label;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.text_view_time_label);
                    if (materialTextView2 != null) {
                        // binding must be assigned before any setter below, because each of them
                        // reads views through it.
                        this.binding = new TimerEditCardBinding(this, materialTextView1, materialCardView, textInputEdittext, materialTextView2);
                        textInputEdittext.addTextChangedListener(new UnitTextWatcher(this, 0));
                        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes((i & 2) != 0 ? null : attrs, ResourceIds.layoutIds, 0, 0);
                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                        // A unit ordinal outside the TimeUnit range would throw
                        // ArrayIndexOutOfBoundsException.
                        setUnit(TimeUnit.values()[obtainStyledAttributes.getInt(5, defaultUnitIndex)]);
                        setShowSeparator(obtainStyledAttributes.getBoolean(4, false));
                        setError(obtainStyledAttributes.getBoolean(0, false));
                        setPaddings(obtainStyledAttributes);

                        // The TypedArray is released once every attribute has been read and must
                        // not be used afterwards.
                        obtainStyledAttributes.recycle();
                        updateViews();
                        textInputEdittext.setOnFocusChangeListener(new TimeUnitFocusListener(this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four children is absent; the message carries that id's
        // resource name.
        String resourceName = getResources().getResourceName(materialTextView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The error colour comes from the theme attribute colorErrorContainer. Otherwise the colour is
     * the selected or unselected colour resource.
     */
    private int getBackgroundColor() {
        if (error) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return ResultUtils.resolveAttrColor(R.attr.colorErrorContainer, context);
        }
        return selected ? resolveColor(R.color.time_unit_background_selected) : resolveColor(R.color.time_unit_background_unselected);
    }
    /**
     * Selected cards get 5 dp of elevation and others get none; at a density of 2.0, that is 10
     * px.
     */
    private float getCardElevation() { return dpToPixels(selected ? 5 : 0); }
    private int getStrokeColor() {
        if (error) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return ResultUtils.resolveAttrColor(R.attr.colorError, context);
        }
        return selected ? resolveColor(R.color.time_unit_stroke_color_selected) : resolveColor(R.color.time_unit_stroke_color_unselected);
    }
    /**
     * Stroke width is 3 dp when the field is selected or in error, and 2 dp only when neither
     * applies.
     */
    private int getStrokeWidth() { return dpToPixels(!selected && !error ? 2 : 3); }
    /**
     * The label colour depends on selected alone; error does not change it.
     */
    private int getTextColor() { return selected ? resolveColor(R.color.time_unit_text_color_selected) : resolveColor(R.color.time_unit_text_color_unselected); }
    // Padding is applied to the input field; horizontal and vertical values fall back to the overall one
    private void setPaddings(TypedArray obtainStyledAttributes) {
        // The overall padding falls back to the offset_tiny dimension. The horizontal and vertical
        // values fall back to that overall padding.
        int paddingAll = obtainStyledAttributes.getDimensionPixelSize(1, getContext().getResources().getDimensionPixelSize(R.dimen.offset_tiny));
        int paddingHorizontal = obtainStyledAttributes.getDimensionPixelSize(2, paddingAll);
        int paddingVertical = obtainStyledAttributes.getDimensionPixelSize(3, paddingAll);
        // Both calls go to the input through the overridden setPadding, and the second call
        // replaces the first. Only the horizontal and vertical values remain in effect.
        setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }
    public final void clearTime() {
        android.text.Editable editable = binding.input.getText();
        if (editable != null) editable.clear();
    }
    /**
     * Colours are resolved against the root view's context, so theme-dependent colour resources
     * follow that context.
     */
    public final int resolveColor(int i) { return ContextCompat.getColor(binding.root.getContext(), i); }

    public final boolean getShowSeparator() { return this.showSeparator; }
    public final Integer getTime() { return this.time; }
    public final String getTimeString() { return String.valueOf(binding.input.getText()); }
    public final TimeUnit getUnit() { return this.unit; }

    /**
     * The result is truncated toward zero: 5 dp at a density of 1.75 gives 8 px, not 9. A null dp
     * throws.
     */
    public final int dpToPixels(Integer dp) {
        return (int) (dp.floatValue() * binding.root.getResources().getDisplayMetrics().density);
    }
    public final void updateViews() {
        TimerEditCardBinding binding = this.binding;
        MaterialCardView cardView = binding.card;
        cardView.setCardBackgroundColor(getBackgroundColor());
        cardView.setStrokeColor(getStrokeColor());
        cardView.setStrokeWidth(getStrokeWidth());
        cardView.setCardElevation(getCardElevation());
        binding.subtitle.setTextColor(getTextColor());
        View separator = binding.title;
        Intrinsics.checkNotNullExpressionValue(separator, "addSeparator");
        separator.setVisibility(showSeparator ? 0 : 8);
        // A fresh two-character length filter replaces any existing filters on every update.
        InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(2)};
        TextInputEditText input = binding.input;
        input.setFilters(filters);
        Intrinsics.checkNotNullExpressionValue(input, "editTextTime");
        // Text is normalised only while the field is not selected. Blank text is cleared, and
        // other text keeps its first two characters, so "123" becomes "12".
        if (!selected) {
            String timeString = getTimeString();
            if (!StringsKt.isBlank(timeString)) {
                input.setText(StringsKt.take(timeString, 2));
            } else {
                clearTime();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.input.removeTextChangedListener(null);
        // The listener is dropped on detach, so a view that is attached again needs
        // setOnTimeChangedListener called again.
        onTimeChangedListener = null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The input is enabled separately because enabling the parent does not change its
        // children's enabled state.
        binding.input.setEnabled(enabled);
    }
    /**
     * Changing the error flag triggers a full restyle through updateViews. setShowSeparator, by
     * contrast, only toggles the separator's visibility.
     */
    public final void setError(boolean error) {
        this.error = error;
        updateViews();
    }
    public final void setOnTimeChangedListener(Function1 onTimeChangedListener) {
        Intrinsics.checkNotNullParameter(onTimeChangedListener, "listener");
        this.onTimeChangedListener = onTimeChangedListener;
    }
    @Override
    public final void setPadding(int start, int top, int end, int bottom) {
        binding.input.setPadding(start, top, end, bottom);
    }
    public final void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
        View binding = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(binding, "addSeparator");
        binding.setVisibility(showSeparator ? 0 : 8);
    }
    public final void setTime(Integer time) {
        TimerEditCardBinding binding = this.binding;
        // Blank or non-numeric text parses to null. Calling setTime(null) on an empty field
        // therefore matches, and it changes neither the field nor the stored time.
        Integer mapOrNull = StringsKt.toIntOrNull(String.valueOf(binding.input.getText()));
        int i = 1;
        // Skip when the field already shows this value
        if (!Intrinsics.areEqual(mapOrNull, time)) {
            this.time = time;
            // The flag i drops to 0 for null or zero, so setTime(0) empties the field while
            // setTime(7) shows "7".
            if (time == null || time.intValue() == 0) i = 0;
            if (i != 0) {
                binding.input.setText(time.toString());
            } else {
                clearTime();
            }
        }
    }
    public final void setUnit(TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "value");
        this.unit = unit;
        TextView label = binding.subtitle;
        // The enum name is lowercased with Locale.ROOT so the result is the same in every locale.
        // Its first letter is then titlecased in the default locale, so MINUTES becomes "Minutes".
        String name = unit.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
        // Capitalize the first letter of the unit name
        if (name.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = name.charAt(0);
            String firstString;
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                firstString = kotlin.text.CharsKt.titlecase(first, locale);
            } else {
                firstString = String.valueOf(first);
            }
            StringBuilder withFirst = builder.append((Object) firstString);
            String rest = name.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            name = withFirst.append(rest).toString();
        }
        label.setText(name);
    }
}
