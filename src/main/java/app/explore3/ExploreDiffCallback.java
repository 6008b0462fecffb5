/*
 * Tells DiffUtil how to match and compare explore list rows. Two add markers always match, an add
 * marker never matches an explore entry, and two explore entries are matched by item id plus edit
 * mode, then compared field by field.
 */
package app.explore3;

import com.elriro.stopwatch.core.model.ExploreItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ExploreDiffCallback INSTANCE = new ExploreDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListEntry oldEntry = (ListEntry) oldItem;
        ListEntry newEntry = (ListEntry) newItem;
        boolean oldIsAdd = oldEntry instanceof AddItem;
        boolean same = true;
        if (!oldIsAdd || !(newEntry instanceof AddItem)) {
            // Reached only when at most one side is an AddItem. This test passes when neither side
            // is one and fails when exactly one is, which drops through to same = false; non-add
            // entries must be ExploreEntry for the casts below.
            if ((oldIsAdd || !(newEntry instanceof AddItem)) && (!oldIsAdd || newEntry instanceof AddItem)) {
                ExploreEntry exploreEntry = (ExploreEntry) oldEntry;
                ExploreEntry exploreEntry2 = (ExploreEntry) newEntry;
                // Edit mode is part of identity, so an entry with id 5 switching editMode from
                // false to true counts as a different item, not as a changed one.
                if (exploreEntry.explore.getId() == exploreEntry2.explore.getId() && exploreEntry.editMode == exploreEntry2.editMode) {
                    return same;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListEntry oldEntry = (ListEntry) oldItem;
        ListEntry newEntry = (ListEntry) newItem;
        boolean oldIsAdd = oldEntry instanceof AddItem;
        boolean same = true;
        if (!oldIsAdd || !(newEntry instanceof AddItem)) {
            if ((oldIsAdd || !(newEntry instanceof AddItem)) && (!oldIsAdd || newEntry instanceof AddItem)) {
                ExploreEntry exploreEntry = (ExploreEntry) oldEntry;
                ExploreEntry exploreEntry2 = (ExploreEntry) newEntry;
                ExploreItem explore = exploreEntry.explore;
                int id = explore.getId();
                ExploreItem explore2 = exploreEntry2.explore;
                // editMode is left out here because areItemsTheSame has already required it to be
                // equal; title, color, illustration and quote use null-safe equality.
                if (id == explore2.getId() && Intrinsics.areEqual(explore.getTitle(), explore2.getTitle()) && Intrinsics.areEqual(explore.getColor(), explore2.getColor()) && Intrinsics.areEqual(explore.getIllustration(), explore2.getIllustration()) && explore.getDuration() == explore2.getDuration() && Intrinsics.areEqual(explore.getQuote(), explore2.getQuote())) {
                    return same;
                }
            }
            same = false;
        }
        return same;
    }
}
