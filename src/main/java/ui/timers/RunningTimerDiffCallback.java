/*
 * Tells ListAdapter how to compare running timer items. Two items are the same entry when their
 * getId values are equal under ==, and their contents match when both state and title match.
 */
package ui.timers;

import com.elriro.stopwatch.core.model.RunningTimerItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class RunningTimerDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final RunningTimerDiffCallback INSTANCE = new RunningTimerDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        RunningTimerItem oldTimer = (RunningTimerItem)oldItem;
        RunningTimerItem newTimer = (RunningTimerItem)newItem;

        // Both items are cast to RunningTimerItem, so any other type in the list throws
        // ClassCastException here.
        return oldTimer.getId() == newTimer.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {

        RunningTimerItem oldTimer = (RunningTimerItem)oldItem;
        RunningTimerItem newTimer = (RunningTimerItem)newItem;

        // Example: same id and title but a changed state means the contents differ, so the row is
        // rebound.
        return oldTimer.getState() == newTimer.getState() && Intrinsics.areEqual(oldTimer.getTitle(), newTimer.getTitle());
    }
}
