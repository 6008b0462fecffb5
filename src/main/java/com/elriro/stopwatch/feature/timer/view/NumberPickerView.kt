/*
 * A NumberPicker that keeps the platform's default number-picker style when inflated from XML, and
 * adds a way to commit typed text before the value is read.
 */
package com.elriro.stopwatch.feature.timer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Number picker of the timer screen (hours, minutes, seconds).
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.numberPickerStyle,
) : NumberPicker(context, attrs, defStyleAttr) {

    /**
     * Takes over a value still being typed into the picker's field: NumberPicker validates and
     * keeps the typed text when its field loses focus.
     */
    fun commitValue() {
        // Call this before reading getValue; otherwise a number still being typed is not counted.
        // If the field has no focus, clearing focus changes nothing.
        clearFocus()
    }
}
