/*
 * Reports spinner selections to a callback only when a touch came before them, by acting as both
 * the touch listener and the selection listener.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import editfavorite.screen.FragmentActionLambda;

import kotlin.jvm.functions.Function1;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    public final Function1 callback;
    public boolean awaitingUserSelection;

    public SpinnerSelectionListener(FragmentActionLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only selections that follow a touch are reported.
        if (awaitingUserSelection) {
            awaitingUserSelection = false;
            // The position is passed as the callback's argument.
            callback.invoke(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the touch to the spinner. Any selection that follows, even one
        // made in code, is then reported.
        awaitingUserSelection = true;
        return false;
    }
}
