/*
 * Shows a centred horizontal row of four GoalTimeUnitView fields for hours, minutes, seconds and
 * milliseconds, and converts between them and a duration in milliseconds. Reading joins the
 * fields' strings with ":" and parses the parts by position. Writing formats the millis with
 * TimeFormat.Complete, splits the result on ":" and sets each field in the same order. Right-focus
 * is chained from each field to the next.
 */
package com.elriro.stopwatch.feature.stopwatch.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.collections.CollectionsKt;
import com.elriro.stopwatch.core.model.TimeFormat;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;
import kotlin.text.StringsKt;
import app.goal.GoalTimeUnitView;


import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimePickerLinearLayout extends LinearLayoutCompat {
   public static final int DEFAULT_INDEX;
   /**
    * Fixed order is hours, minutes, seconds, milliseconds; both the positional parsing and the
    * setting rely on it.
    */
   public final List timeViews;

   static {
      DEFAULT_INDEX = 0;
   }

   public TimePickerLinearLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      int index = 0;
      GoalTimeUnitView hoursView = new GoalTimeUnitView(context);
      hoursView.setUnit(TimeUnit.HOURS);
      hoursView.setShowSeparator(true);
      GoalTimeUnitView minutesView = new GoalTimeUnitView(context);
      minutesView.setUnit(TimeUnit.MINUTES);
      minutesView.setShowSeparator(true);
      GoalTimeUnitView secondsView = new GoalTimeUnitView(context);
      secondsView.setUnit(TimeUnit.SECONDS);
      // Only the last field, milliseconds, shows no separator.
      secondsView.setShowSeparator(true);
      GoalTimeUnitView millisView = new GoalTimeUnitView(context);
      millisView.setUnit(TimeUnit.MILLISECONDS);
      this.timeViews = CollectionsKt.listOf(new GoalTimeUnitView[]{hoursView, minutesView, secondsView, millisView});
      this.setOrientation(0);
      // 0 is horizontal; 17 centres the content both ways.
      this.setGravity(17);

      for (GoalTimeUnitView timeView : (List<GoalTimeUnitView>)this.timeViews) {
         this.addView(timeView);
      }

      // each field passes focus to the one on its right
      for (Object item : this.timeViews) {
         int nextIndex = index + 1;
         // The index can only go negative on int overflow, which four items never reach.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         GoalTimeUnitView timeView = (GoalTimeUnitView)item;
         // The last field gets no next-focus target.
         if (index != CollectionsKt.getLastIndex(this.timeViews)) {
            GoalTimeUnitView nextView = (GoalTimeUnitView)this.timeViews.get(nextIndex);
            timeView.binding.input.setNextFocusRightId(nextView.binding.input.getId());
         }

         index = nextIndex;
      }

   }

   /**
    * With no ":", a non-empty string is read as plain milliseconds (0 if not a number). Otherwise
    * the parts are hours, minutes, seconds and millis by position, and a missing or non-numeric
    * part counts as 0; "01:02:03:400" gives 3000 + 120000 + 3600000 + 400 = 3723400. An empty
    * string splits into one empty part and yields 0.
    */
   public final long getDurationMillis() {
      String durationString = this.getDurationString();
      boolean hasSeparator = StringsKt.contains(durationString, ":", false);
      long millis = 0L;
      if (!hasSeparator && durationString.length() > 0) {
         Long parsed = StringsKt.toLongOrNull(durationString);
         return parsed != null ? parsed.longValue() : millis;
      }

      List parts = StringsKt.split(durationString, new String[]{":"}, false, 0);
      String hoursPart = (String)CollectionsKt.getOrNull(parts, 0);
      Long hoursValue;
      long hours;
      if (hoursPart != null && (hoursValue = StringsKt.toLongOrNull(hoursPart)) != null) {
         hours = hoursValue;
      } else {
         hours = 0L;
      }

      String minutesPart = (String)CollectionsKt.getOrNull(parts, 1);
      Long minutesValue;
      long minutes;
      if (minutesPart != null && (minutesValue = StringsKt.toLongOrNull(minutesPart)) != null) {
         minutes = minutesValue;
      } else {
         minutes = 0L;
      }

      String secondsPart = (String)CollectionsKt.getOrNull(parts, 2);
      Long secondsValue;
      long seconds;
      if (secondsPart != null && (secondsValue = StringsKt.toLongOrNull(secondsPart)) != null) {
         seconds = secondsValue;
      } else {
         seconds = 0L;
      }

      String millisPart = (String)CollectionsKt.getOrNull(parts, 3);
      if (millisPart != null) {
         Long millisValue = StringsKt.toLongOrNull(millisPart);
         if (millisValue != null) {
            millis = millisValue;
         }
      }

      return seconds * 1000 + (minutes * 60000 + hours * 3600000) + millis;
   }

   public final String getDurationString() {
      // Joined with no prefix, no postfix and no limit (-1); TimeStringSelector picks each field's
      // string.
      return CollectionsKt.joinToString((Iterable)this.timeViews, ":", "", "", -1, "...", new TimeStringSelector(7));
   }

   public final void setDurationMillis(long millis) {
      // Needs at least four colon-separated numeric parts: fewer make get throw, and a non-numeric
      // part makes parseInt throw NumberFormatException.
      List parts = StringsKt.split(TimeToStringKt.millisToString(millis, TimeFormat.Complete), new String[]{":"}, false, 0);
      String hours = (String)parts.get(0);
      String minutes = (String)parts.get(1);
      String seconds = (String)parts.get(2);
      String milliseconds = (String)parts.get(3);
      List views = this.timeViews;
      ((GoalTimeUnitView)views.get(0)).setTime(Integer.parseInt(hours));
      ((GoalTimeUnitView)views.get(1)).setTime(Integer.parseInt(minutes));
      ((GoalTimeUnitView)views.get(2)).setTime(Integer.parseInt(seconds));
      ((GoalTimeUnitView)views.get(3)).setTime(Integer.parseInt(milliseconds));
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Passes the state to every field, so disabling the row also blocks input in each unit.
      super.setEnabled(enabled);
      for (GoalTimeUnitView timeView : (List<GoalTimeUnitView>)this.timeViews) {
         timeView.setEnabled(enabled);
      }

   }
}
