/*
 * Immutable pair of goal time and recorded time that serves as the finish dialog's state, compared
 * and hashed by both values.
 */
package finish;

import util.HashHelper;

public final class FinishState {
    public final long goalTime;
    public final long myTime;

    public FinishState(long goalTime, long myTime) {
        this.goalTime = goalTime;
        this.myTime = myTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FinishState)) return false;
        FinishState finishState = (FinishState) obj;
        return this.goalTime == finishState.goalTime && this.myTime == finishState.myTime;
    }

    public final int hashCode() {
        long goal = this.goalTime;
        long time = this.myTime;
        // Each long is folded into an int by XOR of its two halves; for goal 1 and time 2 this
        // gives 1 * 31 + 2 = 33.
        return (((int) (goal ^ (goal >>> 32))) * 31) + ((int) ((time >>> 32) ^ time));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FinishState(goal=");
        builder.append(this.goalTime);
        builder.append(", time=");
        return HashHelper.appendAndBuild(builder, this.myTime, ")");
    }
}
