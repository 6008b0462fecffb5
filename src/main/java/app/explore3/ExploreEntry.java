/*
 * List entry pairing an ExploreItem with an edit-mode flag, with value equality over both fields,
 * so two entries built from equal data compare equal and hash alike.
 */
package app.explore3;

import com.elriro.stopwatch.core.model.ExploreItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreEntry extends ListEntry {
    public final ExploreItem explore;
    public final boolean editMode;

    public ExploreEntry(ExploreItem explore, boolean editMode) {
        super();
        // Throws for a null explore; editMode is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(explore, "explore");
        this.explore = explore;
        this.editMode = editMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreEntry)) {
            return false;
        }
        ExploreEntry exploreEntry = (ExploreEntry) other;
        if (!Intrinsics.areEqual(this.explore, exploreEntry.explore)) {
            return false;
        }
        return this.editMode == exploreEntry.editMode;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false, so an explore hash of 10
        // gives 310 + 1231 = 1541 while editing.
        return ((this.explore.hashCode() * 31) + (this.editMode ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "Explore(explore=" + this.explore + ", editMode=" + this.editMode + ")";
    }
}
