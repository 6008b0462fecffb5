/*
 * One listener is attached per goal time card. On every focus change it copies hasFocus into the
 * owner's isSelected flag, then reapplies the card's styles so the change shows.
 */
package v5;

import android.view.View;

import app.goal.GoalTimeUnitView;

/**
 * Focus listener of a goal time card: the focused card is shown as selected.
 */
public final class GoalTimeUnitFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public GoalTimeUnitFocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The owner must be a GoalTimeUnitView; any other object makes this cast throw
        // ClassCastException on the first focus event.
        GoalTimeUnitView timeUnitView = (GoalTimeUnitView) this.owner;
        timeUnitView.isSelected = hasFocus;
        timeUnitView.applyStyles();
    }
}
