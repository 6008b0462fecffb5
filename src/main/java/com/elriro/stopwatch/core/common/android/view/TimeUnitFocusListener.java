/*
 * Copies each focus change of the card into its selected field and then calls updateViews, so
 * gaining focus selects the card and losing focus deselects it.
 */
package com.elriro.stopwatch.core.common.android.view;

import android.view.View;

/**
 * Focus listener of a time card: the focused card is shown as selected.
 */
public final class TimeUnitFocusListener implements View.OnFocusChangeListener {
    public final TimeUnitView view;

    public TimeUnitFocusListener(TimeUnitView view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.view.selected = hasFocus;
        this.view.updateViews();
    }
}
