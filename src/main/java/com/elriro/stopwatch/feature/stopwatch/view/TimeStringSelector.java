/*
 * Turns a goal picker unit view into the text it shows, as a Kotlin function object. Every kind
 * falls into the default branch, so the stored kind never changes the result. An empty unit string
 * becomes "00", and any other string is returned unchanged, for example "7" stays "7".
 */
package com.elriro.stopwatch.feature.stopwatch.view;

import app.goal.GoalTimeUnitView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The goal picker's time string of one unit, split from zalsatix.TimeStringSelector (its default
 * kind, which the picker passes as 7): the unit's text, "00" when it is empty.
 */
public final class TimeStringSelector implements Function1 {
    public final int kind;

    public TimeStringSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                // The cast throws for any item that is not a GoalTimeUnitView.
                GoalTimeUnitView goalTimeUnitView = (GoalTimeUnitView) item;
                int stopwatchIndex = com.elriro.stopwatch.feature.stopwatch.view.TimePickerLinearLayout.DEFAULT_INDEX;
                // A null item throws here, naming "it", before its string is read.
                Intrinsics.checkNotNullParameter(goalTimeUnitView, "it");
                String timeString3 = goalTimeUnitView.getTimeString();
                if (timeString3.length() == 0) {
                    // Same empty-string rule as kind 1.
                    return "00";
                }
                return timeString3;
        }
    }
}
