/*
 * Coroutine body that switches the timer screen to its running layout. It calls the fragment's
 * showRunningState, marks the timer as running and makes the progress ring, the timer texts and
 * the reset, pause and stop controls visible. It then turns the pause control into a resume
 * control and calls setPauseEnabled and setStopEnabled with false. The body runs straight through
 * without suspending and returns unit.
 */
package app.timer.coroutines2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import databinding.FragmentTimerBinding;
import kotlin.jvm.functions.Function2;

// Shows the running timer's controls with the resume action
public final class ShowRunningTimerCoroutine extends gg.h_2 implements Function2 {
    public final TimerFragment fragment;

    public ShowRunningTimerCoroutine(TimerFragment fragment, eg.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        return new ShowRunningTimerCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        eg.e_2 continuation = (eg.e_2) p2;
        ShowRunningTimerCoroutine coroutine = (ShowRunningTimerCoroutine) i((xg.y_2) p1, continuation);
        ag.j_2 unit = ag.j_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        fg.a_2 sentinel = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(result);
        TimerFragment TF = this.fragment;
        TF.showRunningState();
        // The binding is read once after showRunningState, and every view below comes from this
        // same binding object.
        FragmentTimerBinding rb = (FragmentTimerBinding) TF.getBinding();
        // The running flag is set before any view changes, right after the binding is fetched.
        TF.setTimerRunning(true);
        View progressBarTimer = rb.progressBarTimer;
        lg.a_2.m(progressBarTimer, "progressBarTimer");
        progressBarTimer.setVisibility(View.VISIBLE);
        View textViewTimer = rb.textViewTimer;
        lg.a_2.m(textViewTimer, "textViewTimer");
        textViewTimer.setVisibility(View.VISIBLE);
        View textViewTimerTitle = rb.textViewTimerTitle;
        lg.a_2.m(textViewTimerTitle, "textViewTimerTitle");
        textViewTimerTitle.setVisibility(View.VISIBLE);
        View buttonReset = rb.buttonReset;
        lg.a_2.m(buttonReset, "buttonReset");
        buttonReset.setVisibility(View.VISIBLE);
        AppCompatImageButton buttonPause = rb.buttonPause;
        lg.a_2.m(buttonPause, "buttonPause");
        buttonPause.setVisibility(View.VISIBLE);
        View buttonStop = rb.buttonStop;
        lg.a_2.m(buttonStop, "buttonStop");
        buttonStop.setVisibility(View.VISIBLE);
        View textViewReset = rb.textViewReset;
        lg.a_2.m(textViewReset, "textViewReset");
        textViewReset.setVisibility(View.VISIBLE);
        MaterialTextView textViewPause = rb.textViewPause;
        lg.a_2.m(textViewPause, "textViewPause");
        textViewPause.setVisibility(View.VISIBLE);
        View textViewStop = rb.textViewStop;
        lg.a_2.m(textViewStop, "textViewStop");
        textViewStop.setVisibility(View.VISIBLE);
        // Once all views are visible, the pause button gets the play icon and the resume caption,
        // so the same button now stands for resuming.
        buttonPause.setImageResource(R.drawable.ic_filled_play);
        String resume = TF.getString(R.string.resume);
        textViewPause.setText(resume);
        // A new TimerClickListener built from the fragment and the value 10 replaces any earlier
        // click listener, because a view holds only one.
        buttonPause.setOnClickListener(new TimerClickListener(TF, 10));
        // Both flags are set to false last, after every view has been updated.
        TF.setPauseEnabled(false);
        TF.setStopEnabled(false);
        return ag.j_2.a;
    }
}
