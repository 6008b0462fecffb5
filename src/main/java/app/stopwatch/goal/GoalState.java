/*
 * An immutable goal state: a time in milliseconds and whether deletion is allowed. equals compares
 * both fields, so two states with equal fields are equal.
 */
package app.stopwatch.goal;

public final class GoalState {
    public final boolean canDelete;
    public final long timeInMillis;

    public GoalState(long j, boolean z) {
        this.canDelete = z;
        this.timeInMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalState)) {
            return false;
        }
        GoalState goalState = (GoalState) obj;
        if (this.canDelete != goalState.canDelete) {
            return false;
        }
        if (this.timeInMillis != goalState.timeInMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 or 1237, times 31, added to the Long hash of the time. For
        // example, time 0 with canDelete true gives 0 + 1231 * 31 = 38161.
        return Long.valueOf(this.timeInMillis).hashCode() + ((this.canDelete ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "GoalState(canDelete=" + this.canDelete + ", timeInMillis=" + this.timeInMillis + ")";
    }
}
