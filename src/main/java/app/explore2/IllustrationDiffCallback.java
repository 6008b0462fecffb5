/*
 * Tells the list differ whether two entries are the same item and whether their shown content
 * changed, for one of three kinds of list chosen by the viewType given at construction. Type 0
 * compares explore illustrations, type 1 compares world clock list entries where an AddItem
 * placeholder may appear, and any other value compares lap items. Identity is decided by id, while
 * content uses equals or, for clocks, a chosen set of fields.
 */
package app.explore2;

import com.elriro.stopwatch.core.model.ExploreIllustration;
import com.elriro.stopwatch.core.model.LapItem;

import recycler.DiffCallback;

import runtime.Intrinsics;

import worldclock.AddItem;
import worldclock.ListItem;
import worldclock.WorldClockItem2;

public final class IllustrationDiffCallback extends DiffCallback {
    public final int viewType;

    public IllustrationDiffCallback(final int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final boolean areContentsTheSame(final Object object, final Object object2) {
        switch (this.viewType) {
            case 0:
                return Intrinsics.areEqual((ExploreIllustration) object, (ExploreIllustration) object2);
            case 1: {
                final ListItem oldItem = (ListItem)object;
                final ListItem newItem = (ListItem)object2;
                // Two AddItem entries always match, and an AddItem never matches a clock entry;
                // the code falls through to the casts only when neither entry is an AddItem.
                if (oldItem instanceof AddItem && newItem instanceof AddItem) {
                    return true;
                }
                if (!(oldItem instanceof AddItem) && newItem instanceof AddItem) {
                    return false;
                }
                if (oldItem instanceof AddItem && !(newItem instanceof AddItem)) {
                    return false;
                }
                final WorldClockItem2 oldClock = (WorldClockItem2)oldItem;
                final WorldClockItem2 newClock = (WorldClockItem2)newItem;
                // A clock counts as changed when its selection, formatted time or edit mode
                // differs; for example, id 4 going from 10:01 to 10:02 triggers a rebind.
                return oldClock.worldClock.getId() == newClock.worldClock.getId() && oldClock.worldClock.getSelected() == newClock.worldClock.getSelected() && Intrinsics.areEqual(oldClock.worldClock.getFormattedTime(), newClock.worldClock.getFormattedTime()) && oldClock.editMode == newClock.editMode;
            }
            default:
                return Intrinsics.areEqual((LapItem) object, (LapItem) object2);
        }
    }

    @Override
    public final boolean areItemsTheSame(final Object object, final Object object2) {
        switch (this.viewType) {
            case 0:
                return ((ExploreIllustration) object).getId() == ((ExploreIllustration) object2).getId();
            case 1: {
                final ListItem oldItem = (ListItem)object;
                final ListItem newItem = (ListItem)object2;
                if (oldItem instanceof AddItem && newItem instanceof AddItem) {
                    return true;
                }
                if (!(oldItem instanceof AddItem) && newItem instanceof AddItem) {
                    return false;
                }
                if (oldItem instanceof AddItem && !(newItem instanceof AddItem)) {
                    return false;
                }
                return ((WorldClockItem2)oldItem).worldClock.getId() == ((WorldClockItem2)newItem).worldClock.getId();
            }
            default:
                return ((LapItem) object).getId() == ((LapItem) object2).getId();
        }
    }
}
