/*
 * One Function1 whose behaviour is fixed by kind at construction, so a single class serves as
 * several small lambdas. Kinds 0 and 1, and any kind outside 0 to 6, delegate to a same-named
 * class in another package built with the same kind. The other kinds answer inline: two timer
 * predicates, formatting a Long in parentheses, a no-op over an Intent, and reading a time field.
 * Each inline case casts item, so an argument of the wrong type throws ClassCastException.
 */
package zalsatix;

import android.content.Intent;

import app.goal.GoalTimeUnitView;
import app.storage.TimersLocalDataSource;
import app.ui.widget.TimeUnitInputView;

import com.elriro.stopwatch.core.common.android.view.TimePickerLinearLayout;
import com.elriro.stopwatch.core.common.android.view.TimeUnitView;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.core.model.timer.Timer;
import com.elriro.stopwatch.core.model.timer.TimerState;
import com.elriro.stopwatch.core.model.timer.TimerType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TimeStringSelector implements Function1 {
    public final int kind;

    public TimeStringSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new app.timer.screen.TimeStringSelector(this.kind).invoke(item);
            case 1:
                return new com.elriro.stopwatch.core.common.android.view.TimeStringSelector(this.kind).invoke(item);
            case 2:
                Timer it = (Timer) item;
                int meditateId = TimersLocalDataSource.meditateId;
                Intrinsics.checkNotNullParameter(it, "it");
                // True only for a removed timer; checkNotNullParameter throws on a null timer.
                return Boolean.valueOf(it.getState() == TimerState.Removed);
            case 3:
                // For 42L this yields "(42)"; a null item throws NullPointerException on unboxing.
                return "(" + ((Long) item).longValue() + ")";
            case 4:
                Intrinsics.checkNotNullParameter((Intent) item, "it");
                // Only checks that the intent is non-null, then returns Unit.
                return unit;
            case 5:
                Timer it2 = (Timer) item;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.getTimerType() == TimerType.Stopwatch);
            case 6:
                TimeUnitInputView timeUnitInputView = (TimeUnitInputView) item;
                int favoriteDefault = com.elriro.stopwatch.feature.edit.favorite.view.TimePickerLinearLayout.defaultValue;
                Intrinsics.checkNotNullParameter(timeUnitInputView, "it");
                String timeString2 = timeUnitInputView.getTimeString();
                // Blank input shows as "00"; anything else, say "7", is returned as typed, without
                // padding.
                if (timeString2.length() == 0) {
                    return "00";
                }
                return timeString2;
            default:
                return new com.elriro.stopwatch.feature.stopwatch.view.TimeStringSelector(this.kind).invoke(item);
        }
    }
}
