package app.explore3;

import com.elriro.stopwatch.core.model.ExploreItem;

import recycler.ItemCallback;

import runtime.Intrinsics;

public final class ExploreDiffCallback extends ItemCallback {
    public static final ExploreDiffCallback INSTANCE = new ExploreDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ListEntry oldEntry = (ListEntry) oldItem;
        ListEntry newEntry = (ListEntry) newItem;
        // Two AddItem entries always match, and an AddItem never matches an ExploreEntry. Two
        // ExploreEntry values match when the explore id and editMode agree.
        boolean oldIsAdd = oldEntry instanceof AddItem;
        boolean same = true;
        if (!oldIsAdd || !(newEntry instanceof AddItem)) {
            // True only when neither side is AddItem. Any other ListEntry subtype would then fail
            // the cast to ExploreEntry.
            if ((oldIsAdd || !(newEntry instanceof AddItem)) && (!oldIsAdd || newEntry instanceof AddItem)) {
                ExploreEntry exploreEntry = (ExploreEntry) oldEntry;
                ExploreEntry exploreEntry2 = (ExploreEntry) newEntry;
                if (exploreEntry.explore.getId() == exploreEntry2.explore.getId() && exploreEntry.editMode == exploreEntry2.editMode) {
                    return same;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ListEntry oldEntry = (ListEntry) oldItem;
        ListEntry newEntry = (ListEntry) newItem;
        boolean oldIsAdd = oldEntry instanceof AddItem;
        boolean same = true;
        if (!oldIsAdd || !(newEntry instanceof AddItem)) {
            // Same AddItem handling as a.
            if ((oldIsAdd || !(newEntry instanceof AddItem)) && (!oldIsAdd || newEntry instanceof AddItem)) {
                ExploreEntry exploreEntry = (ExploreEntry) oldEntry;
                ExploreEntry exploreEntry2 = (ExploreEntry) newEntry;
                ExploreItem explore = exploreEntry.explore;
                int id = explore.getId();
                ExploreItem explore2 = exploreEntry2.explore;
                // Compares id, title, color, illustration, duration and quote. editMode is checked
                // only in a, not here.
                if (id == explore2.getId() && Intrinsics.c(explore.getTitle(), explore2.getTitle()) && Intrinsics.c(explore.getColor(), explore2.getColor()) && Intrinsics.c(explore.getIllustration(), explore2.getIllustration()) && explore.getDuration() == explore2.getDuration() && Intrinsics.c(explore.getQuote(), explore2.getQuote())) {
                    return same;
                }
            }
            same = false;
        }
        return same;
    }
}
