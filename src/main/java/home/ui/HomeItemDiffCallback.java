/*
 * Tells DiffUtil which old and new home items in HomeAdapter's list are the same row, and whether
 * a matched row must be rebound. areItemsTheSame matches the three header kinds by their header's
 * enum name, and matches two items of any other class it lists as one row whenever their classes
 * agree. areContentsTheSame then compares what each kind shows, such as timer lists, explore
 * items, world clocks, the favourite and edit-mode flags. DiffUtil asks about contents only for
 * pairs that passed areItemsTheSame, so changed data rebinds the row in place instead of removing
 * and reinserting it.
 */
package home.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.core.model.HomeItem;

public final class HomeItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Holds no state, so one shared instance serves any adapter.
     */
    public static final HomeItemDiffCallback INSTANCE = new HomeItemDiffCallback();

    /**
     * Each branch first requires both items to be of the same kind; a pair of different kinds
     * gives false.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean areEqual;
        HomeItem oldItemCasted2 = (HomeItem) oldItem;
        HomeItem newItemCasted = (HomeItem) newItem;
        if (oldItemCasted2 instanceof HomeItem.Header) {
          if (newItemCasted instanceof HomeItem.Header) {
              // Headers compare only their enum names, and equal names mean the same constant, so
              // re-creating a header object with the same value does not rebind it.
              String header = ((HomeItem.Header)oldItemCasted2).getHeader().name(), headerCastedName = ((HomeItem.Header)newItemCasted).getHeader().name();
              areEqual = Intrinsics.areEqual(header, headerCastedName);
          } else areEqual = false;
        } else if (oldItemCasted2 instanceof HomeItem.HeaderWithButton) {
            if (newItemCasted instanceof HomeItem.HeaderWithButton) {
                String headerName1 = ((HomeItem.HeaderWithButton)oldItemCasted2).getHeader().name(), headerName2 = ((HomeItem.HeaderWithButton)newItemCasted).getHeader().name();
                areEqual = Intrinsics.areEqual(headerName1, headerName2);
            } else areEqual = false;
        } else if (oldItemCasted2 instanceof HomeItem.HeaderWithEditButton) {
            if (newItemCasted instanceof HomeItem.HeaderWithEditButton) {
                String headerName1 = ((HomeItem.HeaderWithEditButton) oldItemCasted2).getHeader().name(), headerName2 = ((HomeItem.HeaderWithEditButton)newItemCasted).getHeader().name();
                areEqual = Intrinsics.areEqual(headerName1, headerName2);
                if(areEqual) {
                    // Edit mode is compared as well. With the same header, switching inEditMode
                    // from false to true makes the contents differ, so the header row is bound
                    // again in the new mode.
                    areEqual = ((HomeItem.HeaderWithEditButton) oldItemCasted2).getInEditMode() == ((HomeItem.HeaderWithEditButton)newItemCasted).getInEditMode();
                }
            } else areEqual = false;
        } else if (oldItemCasted2 instanceof HomeItem.RunningTimers) {
            if (newItemCasted instanceof HomeItem.RunningTimers) {
                // The timer lists are compared with null-safe equals, which relies on list and
                // element equals. Any difference that equals detects rebinds the whole
                // running-timers row.
                return Intrinsics.areEqual(((HomeItem.RunningTimers)oldItemCasted2).getTimers(), ((HomeItem.RunningTimers)newItemCasted).getTimers());
            } else return false;
        } else if (oldItemCasted2 instanceof HomeItem.QuickTimers) {
            if (newItemCasted instanceof HomeItem.QuickTimers) {
                // Quick timers compare their timers and edit mode; explore compares its items
                // and edit mode, so an edited explore item is bound again.
                if(Intrinsics.areEqual(((HomeItem.QuickTimers)oldItemCasted2).getTimers(), ((HomeItem.QuickTimers)newItemCasted).getTimers())) {
                    areEqual = ((HomeItem.QuickTimers)oldItemCasted2).getInEditMode() == ((HomeItem.QuickTimers)newItemCasted).getInEditMode();
                }
                else {
                    areEqual = false;
                }
            }else return false;
        } else if (oldItemCasted2 instanceof HomeItem.Explore) {
            if (newItemCasted instanceof HomeItem.Explore) {
                if(Intrinsics.areEqual(((HomeItem.Explore)oldItemCasted2).getExploreItems(), ((HomeItem.Explore)newItemCasted).getExploreItems())) {
                    areEqual = ((HomeItem.Explore) oldItemCasted2).getEditMode() == ((HomeItem.Explore)newItemCasted).getEditMode();
                }
                else {
                    areEqual = false;
                }
            }else return false;
        } else if (oldItemCasted2 instanceof HomeItem.Favorites) {
            if (newItemCasted instanceof HomeItem.Favorites) {
                // Favorites compare the whole favourite, so an edited one is bound again.
                return Intrinsics.areEqual(((HomeItem.Favorites)oldItemCasted2).getFavourite(), ((HomeItem.Favorites)newItemCasted).getFavourite());
            }else return false;
        } else if (oldItemCasted2 instanceof HomeItem.WorldClocks) {
            if (newItemCasted instanceof HomeItem.WorldClocks) {
                // The clock lists are checked first and edit mode only when they match; a
                // difference in either rebinds the row.
                areEqual = Intrinsics.areEqual(((HomeItem.WorldClocks)oldItemCasted2).getWorldClocks(), ((HomeItem.WorldClocks)newItemCasted).getWorldClocks());
                if (areEqual) {
                    areEqual = ((HomeItem.WorldClocks)oldItemCasted2).getEditMode() == ((HomeItem.WorldClocks)newItemCasted).getEditMode();
                }
            }else return false;
        } else if (!(oldItemCasted2 instanceof HomeItem.NoFavorites && newItemCasted instanceof HomeItem.NoFavorites || oldItemCasted2 instanceof HomeItem.NoRunningTimers && newItemCasted instanceof HomeItem.NoRunningTimers || oldItemCasted2 instanceof HomeItem.NoWorldClocks && newItemCasted instanceof HomeItem.NoWorldClocks || oldItemCasted2 instanceof HomeItem.NoQuickTimers && newItemCasted instanceof HomeItem.NoQuickTimers)) {
            areEqual = false;
        }else {
            areEqual = true;
        }
        return areEqual;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean areEqual;
        HomeItem oldItem2 = (HomeItem) oldItem;
        HomeItem newItem2 = (HomeItem) newItem;
        if (oldItem2 instanceof HomeItem.Header && newItem2 instanceof HomeItem.Header) {
            areEqual = Intrinsics.areEqual(((HomeItem.Header) oldItem2).getHeader().name(), ((HomeItem.Header) newItem2).getHeader().name());
        } else if (oldItem2 instanceof HomeItem.HeaderWithButton && newItem2 instanceof HomeItem.HeaderWithButton) {
            areEqual = Intrinsics.areEqual(((HomeItem.HeaderWithButton) oldItem2).getHeader().name(), ((HomeItem.HeaderWithButton) newItem2).getHeader().name());
        } else if (oldItem2 instanceof HomeItem.HeaderWithEditButton && newItem2 instanceof HomeItem.HeaderWithEditButton) {
            // Edit mode is ignored here, so toggling it keeps the row's identity and leaves the
            // difference to areContentsTheSame.
            return Intrinsics.areEqual(((HomeItem.HeaderWithEditButton)oldItem2).getHeader().name(), ((HomeItem.HeaderWithEditButton)newItem2).getHeader().name());
        } else if (!(oldItem2 instanceof HomeItem.RunningTimers && newItem2 instanceof HomeItem.RunningTimers || oldItem2 instanceof HomeItem.QuickTimers && newItem2 instanceof HomeItem.QuickTimers || oldItem2 instanceof HomeItem.Explore && newItem2 instanceof HomeItem.Explore || oldItem2 instanceof HomeItem.Favorites && newItem2 instanceof HomeItem.Favorites || oldItem2 instanceof HomeItem.WorldClocks && newItem2 instanceof HomeItem.WorldClocks || oldItem2 instanceof HomeItem.NoFavorites && newItem2 instanceof HomeItem.NoFavorites || oldItem2 instanceof HomeItem.NoRunningTimers && newItem2 instanceof HomeItem.NoRunningTimers || oldItem2 instanceof HomeItem.NoWorldClocks && newItem2 instanceof HomeItem.NoWorldClocks || oldItem2 instanceof HomeItem.NoQuickTimers && newItem2 instanceof HomeItem.NoQuickTimers)) {
            areEqual = false;
        } else {
            areEqual = true;
        }
        return areEqual;
    }
}
