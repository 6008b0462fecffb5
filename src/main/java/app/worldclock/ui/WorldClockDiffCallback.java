/*
 * Tells the list differ how to match world-clock items across updates. Identity comes from the
 * header letter or the location text, and sameness of content comes from the id. Items of
 * different kinds never match.
 */
package app.worldclock.ui;

import com.elriro.stopwatch.core.model.WorldClockItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class WorldClockDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        WorldClockItem oldItem = (WorldClockItem) first;
        WorldClockItem newItem = (WorldClockItem) second;
        // Example: an old Header "A" and a new Header "A" count as the same item even when their
        // ids differ. areContentsTheSame then compares the ids to decide whether the row is
        // rebound.
        if (oldItem instanceof WorldClockItem.Header && newItem instanceof WorldClockItem.Header) {
            if (!Intrinsics.areEqual(((WorldClockItem.Header) oldItem).getLetter(), ((WorldClockItem.Header) newItem).getLetter())) {
                return false;
            }
            return true;
        } else if (oldItem instanceof WorldClockItem.Location
                && newItem instanceof WorldClockItem.Location
        ) {
            if (!Intrinsics.areEqual(((WorldClockItem.Location) oldItem).getLocation(), ((WorldClockItem.Location) newItem).getLocation())) {
                return false;
            }
            return true;
        }
        // A Header paired with a Location, in either order, is never the same item.
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object first, Object second) {
        WorldClockItem oldItem = (WorldClockItem) first;
        WorldClockItem newItem = (WorldClockItem) second;
        // Only ids are compared here. Two same-kind items with equal ids count as unchanged even
        // if their letter or location text differs.
        if (oldItem instanceof WorldClockItem.Header && newItem instanceof WorldClockItem.Header) {
            if (((WorldClockItem.Header) oldItem).getId() != ((WorldClockItem.Header) newItem).getId()) {
                return false;
            }
            return true;
        } else {
            if (oldItem instanceof WorldClockItem.Location && newItem instanceof WorldClockItem.Location) {
                if (((WorldClockItem.Location) oldItem).getId() != ((WorldClockItem.Location) newItem).getId()) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
