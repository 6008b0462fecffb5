/*
 * Shared, stateless diff rule for the adapter. Two items count as the same entry only when fully
 * equal, and their contents count as unchanged when their ids match.
 */
package zalsatix;

import com.elriro.stopwatch.core.model.ZalsaTixItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class ZalsaTixDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ZalsaTixDiffCallback INSTANCE = new ZalsaTixDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ZalsaTixItem oldZalsaTixItem = (ZalsaTixItem) oldItem;
        ZalsaTixItem newZalsaTixItem = (ZalsaTixItem) newItem;
        // areEqual goes through equals and tolerates null.
        return Intrinsics.areEqual(oldZalsaTixItem, newZalsaTixItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ZalsaTixItem oldZalsaTixItem = (ZalsaTixItem) oldItem;
        ZalsaTixItem newZalsaTixItem = (ZalsaTixItem) newItem;
        return oldZalsaTixItem.getId() == newZalsaTixItem.getId();
    }

}
