/*
 * Immutable pair of flags for world-clock and explore edit mode. Equality and hash are computed
 * field by field; ExploreSectionBuilder reads exploreEditMode.
 */
package app.data;

public final class EditModeParams {
    public final boolean worldClockEditMode;
    public final boolean exploreEditMode;

    public EditModeParams(boolean aWorldClockEditMode, boolean aExploreEditMode) {
        this.worldClockEditMode = aWorldClockEditMode;
        this.exploreEditMode = aExploreEditMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditModeParams)) {
            return false;
        }
        EditModeParams params = (EditModeParams) other;
        if (this.worldClockEditMode != params.worldClockEditMode) {
            return false;
        }
        return this.exploreEditMode == params.exploreEditMode;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the usual multiplier 31. For example, (true, false) gives 1231*31 + 1237 = 39398.
        return (this.worldClockEditMode ? 1231 : 1237) * 31 + (this.exploreEditMode ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Params(worldClockEditMode=" + this.worldClockEditMode + ", exploreEditMode=" + this.exploreEditMode + ")";
    }
}
