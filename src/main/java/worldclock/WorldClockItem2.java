/*
 * List item pairing a world clock with whether edit mode is on, compared and hashed by both
 * fields.
 */
package worldclock;

import com.elriro.stopwatch.core.model.WorldClock;

import kotlin.jvm.internal.Intrinsics;

public final class WorldClockItem2 extends reorder.DraggableItem {

    public final WorldClock worldClock;
    public final boolean editMode;

    public WorldClockItem2(WorldClock worldClock, boolean editMode) {
        super(worldClock);
        Intrinsics.checkNotNullParameter(worldClock, "worldClock");
        this.worldClock = worldClock;
        this.editMode = editMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorldClockItem2)) return false;
        WorldClockItem2 worldClockItem2 = (WorldClockItem2) obj;
        if (!Intrinsics.areEqual(this.worldClock, worldClockItem2.worldClock)) return false;
        // Edit mode counts in equality, so the same clock with the flag flipped is a different
        // item.
        return this.editMode == worldClockItem2.editMode;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (this.worldClock.hashCode() * 31) + (this.editMode ? 1231 : 1237);
    }

    public final String toString() {
        return "WorldClock(worldClock=" + this.worldClock + ", editMode=" + this.editMode + ")";
    }
}
