/*
 * Touch listener that calls action twice per gesture: once on ACTION_DOWN and once on ACTION_UP or
 * ACTION_CANCEL. It mirrors the press on the view's pressed state. Returning true for the down
 * event claims the gesture, which is what makes the view deliver the later events here.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action when the view is pressed and again when it is released, so an action that
 * toggles a repeating job runs the job for as long as the press lasts.
 */
public final class RepeatingTouchListener implements View.OnTouchListener {
    public final Function0 action;
    public final int kind;

    public RepeatingTouchListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                this.action.invoke();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                this.action.invoke();
                // Only a real release counts as a click: performClick runs on ACTION_UP but not on
                // ACTION_CANCEL, which keeps the view's click and accessibility handling in step.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return true;
            default:
                // Moves and all other events are left unhandled.
                return false;
        }
    }
}
