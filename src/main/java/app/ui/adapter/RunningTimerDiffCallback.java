/*
 * Compares pairs of RunningTimerItem values. b treats two items as the same entry when their ids
 * match. a requires the states to be equal (compared with ==) and the titles to pass lg.a_2.c.
 */
package app.ui.adapter;

import c2.u_2;

import com.elriro.stopwatch.core.model.RunningTimerItem;

public final class RunningTimerDiffCallback extends u_2 {

    /**
     * A single shared instance; the class holds no state of its own.
     */
    public static final RunningTimerDiffCallback INSTANCE = new RunningTimerDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        RunningTimerItem oldTimer = (RunningTimerItem) oldItem;
        RunningTimerItem newTimer = (RunningTimerItem) newItem;
        return oldTimer.getState() == newTimer.getState() && lg.a_2.c(oldTimer.getTitle(), newTimer.getTitle());
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        RunningTimerItem oldTimer = (RunningTimerItem) oldItem;
        RunningTimerItem newTimer = (RunningTimerItem) newItem;
        return oldTimer.getId() == newTimer.getId();
    }
}
