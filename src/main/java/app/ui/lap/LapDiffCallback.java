/*
 * Lets DiffUtil match laps between the old list and the new one: laps with equal ids count as one
 * row, and equals then decides whether that row must be bound again. A lap whose id changes is
 * treated as a removal plus an insertion.
 */
package app.ui.lap;

import androidx.recyclerview.widget.DiffUtil;

import com.elriro.stopwatch.core.model.LapItem;

/**
 * The lap list's item callback, which the first commit lacks: a lap is the same item by its id and
 * has the same content when all its fields match.
 */
public final class LapDiffCallback extends DiffUtil.ItemCallback<LapItem> {
    @Override
    public boolean areItemsTheSame(LapItem oldItem, LapItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(LapItem oldItem, LapItem newItem) {
        return oldItem.equals(newItem);
    }
}
