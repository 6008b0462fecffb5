/*
 * Immutable value object describing a timer by duration, name, category, color value, color name,
 * id and type. Equality, hash and text form cover all seven fields. Four strings are required
 * non-null, while colorName is left unchecked and may be null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;


public final class TimerParams {
    public final String duration;
    public final String name;
    public final String category;
    public final int colorValue;
    public final String colorName;
    public final int timerId;
    public final String timerType;

    public TimerParams(String aDuration, String aName, String aCategory, int aColorValue, String aColorName, int aTimerId, String aTimerType) {
        // Throws on a null duration, name, category or timerType before any field is set;
        // colorName is not checked.
        Intrinsics.checkNotNullParameter(aDuration, "duration");
        Intrinsics.checkNotNullParameter(aName, "name");
        Intrinsics.checkNotNullParameter(aCategory, "category");
        Intrinsics.checkNotNullParameter(aTimerType, "timerType");
        this.duration = aDuration;
        this.name = aName;
        this.category = aCategory;
        this.colorValue = aColorValue;
        this.colorName = aColorName;
        this.timerId = aTimerId;
        this.timerType = aTimerType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerParams)) {
            return false;
        }
        TimerParams params = (TimerParams) other;
        // Fields are compared in declaration order and the first mismatch returns false. Strings
        // go through Intrinsics.areEqual, so two null colorName values count as equal.
        if (!Intrinsics.areEqual(this.duration, params.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, params.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, params.category)) {
            return false;
        }
        if (this.colorValue != params.colorValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorName, params.colorName)) {
            return false;
        }
        if (this.timerId != params.timerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerType, params.timerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash field by field: each step multiplies the running value by 31
        // before the next field is folded in. HashHelper.combine is given each middle string, the
        // running value and 31. duration and timerType are hashed directly, which relies on the
        // constructor's null checks.
        int durationHash = this.duration.hashCode() * 31;
        int nameHash = HashHelper.combine(this.name, durationHash, 31);
        int colorValueHash = (HashHelper.combine(this.category, nameHash, 31) + this.colorValue) * 31;
        int timerIdHash = (HashHelper.combine(this.colorName, colorValueHash, 31) + this.timerId) * 31;
        return this.timerType.hashCode() + timerIdHash;
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order and hands timerType and the closing parenthesis
        // to HashHelper.appendAndBuild to finish the string.
        return HashHelper.appendAndBuild(new StringBuilder("Params(duration=").append(this.duration).append(", name=").append(this.name)
                .append(", category=").append(this.category).append(", colorValue=").append(this.colorValue)
                .append(", colorName=").append(this.colorName).append(", timerId=").append(this.timerId)
                .append(", timerType="), this.timerType, ")");
    }
}
