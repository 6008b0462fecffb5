/*
 * Drives the stopwatch tab end to end under Robolectric. openStopwatch and running start the
 * activity, open the tab and, for running, press play and wait until the time moves; waits go
 * through settle and elapsed time through pass. Helpers read the screen, not internal state:
 * time() joins four digit views into h:mm:ss.hh, dialog() finds a shown dialog in the nested host,
 * and lapItems reads the adapter's list. One test reads the database file and then restarts the
 * activity. Another builds TimerService and checks its notification after the activity pauses.
 */
package com.elriro.stopwatch.feature.stopwatch;

import static com.elriro.stopwatch.MainScreenStart.pass;
import static com.elriro.stopwatch.MainScreenStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elriro.stopwatch.MainScreenStart;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.StopwatchActivity;
import com.elriro.stopwatch.core.database.StopwatchDatabase;
import com.elriro.stopwatch.core.timer.TimerService;
import com.elriro.stopwatch.feature.countdown.setting.CountDownSettingDialogFragment;
import com.elriro.stopwatch.feature.stopwatch.finish.FinishDialogFragment;
import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import app.ui.lap.LapAdapter;
import app.ui.lap.LapViewHolder;
import com.elriro.stopwatch.core.model.LapItem;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;

/**
 * The stopwatch screen from its tab, through its own graph: start (the first time behind the
 * countdown-setting dialog and the start countdown), laps with their splits, the refused lap while
 * stopped, pause and resume, reset, the goal dialog (set, reached, deleted), the finish sheet with
 * both times, the stopwatch and its laps kept in the database, and its notification once the app
 * leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StopwatchScreenTest {
    /**
     * Built only by the notification test; tearDown destroys it when set.
     */
    private ServiceController<TimerService> service;

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            service.destroy();
        }
        MainScreenStart.resetSettings();
    }

    /** The countdown-setting dialog was answered before: a start runs at once. */
    private static void countdownDialogAnswered() throws InterruptedException {
        MainScreenStart.storeSettings(settings -> settings.setTimerCountdownDialogShown(true));
    }

    private static <T extends DialogFragment> T dialog(StopwatchActivity activity, Class<T> type) {
        // Dialogs opened from the stopwatch screen are looked up among the child fragments of the
        // main screen's nested host, not the activity's.
        Fragment host = MainScreenStart.mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Only a dialog with a view counts, so waits for null end once its view is gone.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static StopwatchActivity openStopwatch(boolean countdownDialogAnswered) throws InterruptedException {
        StopwatchActivity activity = MainScreenStart.startToMain().get();
        // The flag is stored after the activity starts but before play is ever pressed.
        if (countdownDialogAnswered) {
            countdownDialogAnswered();
        }
        activity.findViewById(R.id.stopwatch_fragment).performClick();
        // Waits for both the fragment and its view, since root() and time() read the view.
        settle(() -> MainScreenStart.currentScreen(activity) instanceof StopwatchFragment && MainScreenStart.currentScreen(activity).getView() != null);
        return activity;
    }

    private static View root(StopwatchActivity activity) {
        return MainScreenStart.currentScreen(activity).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The time on screen as h:mm:ss.hh. */
    private static String time(StopwatchActivity activity) {
        StopwatchFragment fragment = (StopwatchFragment) MainScreenStart.currentScreen(activity);
        // Four separate views hold hours, minutes, seconds and hundredths; joined, they give a
        // fixed-width string such as 0:00:01.04, which tests compare both for equality and in
        // order.
        return fragment.getBinding().timeTextHours.valueView.getText() + ":" + fragment.getBinding().timeTextMinutes.valueView.getText() + ":"
                + fragment.getBinding().timeTextSeconds.valueView.getText() + "." + fragment.getBinding().timeTextMillis.valueView.getText();
    }

    private static RecyclerView laps(StopwatchActivity activity) {
        return root(activity).findViewById(R.id.laps_recyclerview);
    }

    /** The lap row at this position of the list (the newest first). */
    private static View lap(StopwatchActivity activity, int position) {
        // Null when the row at that position is not laid out.
        RecyclerView.ViewHolder holder = laps(activity).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static java.util.List<LapItem> lapItems(StopwatchActivity activity) {
        return ((LapAdapter) laps(activity).getAdapter()).getCurrentList();
    }

    private static void tap(StopwatchActivity activity, int id) {
        root(activity).findViewById(id).performClick();
    }

    private static StopwatchActivity running() throws InterruptedException {
        return running(null);
    }

    /**
     * started is an out parameter: when given, its first slot receives the controller so the
     * caller can destroy the activity later.
     */
    private static StopwatchActivity running(ActivityController<StopwatchActivity>[] started) throws InterruptedException {
        ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        countdownDialogAnswered();
        if (started != null) {
            started[0] = controller;
        }
        StopwatchActivity activity = controller.get();
        activity.findViewById(R.id.stopwatch_fragment).performClick();
        settle(() -> MainScreenStart.currentScreen(activity) instanceof StopwatchFragment && MainScreenStart.currentScreen(activity).getView() != null);
        tap(activity, R.id.play_button);
        // The lap button showing and the time leaving zero both mark a running stopwatch, not just
        // a pressed button.
        settle(() -> root(activity).findViewById(R.id.lap_button).getVisibility() == View.VISIBLE
                && !time(activity).equals("0:00:00.00"));
        return activity;
    }

    /** The goal dialog's field of the given unit label ("seconds", "minutes"). */
    private static EditText goalField(GoalDialogFragment dialog, String unit) {
        ViewGroup picker = dialog.getView().findViewById(R.id.time_picker);
        for (int i = 0; i < picker.getChildCount(); i++) {
            ViewGroup unitView = (ViewGroup) picker.getChildAt(i);
            // Fields are matched by their label text, so the unit must be spelled as the dialog
            // shows it; no match throws an AssertionError naming the unit.
            if (unit.contentEquals(((TextView) unitView.findViewById(R.id.text_view_time_label)).getText())) {
                return unitView.findViewById(R.id.edit_text_time);
            }
        }
        throw new AssertionError(unit);
    }

    private static void setGoal(StopwatchActivity activity, String unit, String value) throws InterruptedException {
        tap(activity, R.id.btn_set_goal);
        settle(() -> dialog(activity, GoalDialogFragment.class) != null);
        GoalDialogFragment dialog = dialog(activity, GoalDialogFragment.class);
        goalField(dialog, unit).setText(value);
        dialog.getView().findViewById(R.id.button_save).performClick();
        // Waiting for the dialog to leave lets its result reach the screen before the caller reads
        // it.
        settle(() -> dialog(activity, GoalDialogFragment.class) == null);
    }

    @Test
    public void theTabOpensItAndTheFirstStartRunsAfterTheCountdownDialog() throws InterruptedException {
        StopwatchActivity activity = openStopwatch(false);
        assertEquals("0:00:00.00", time(activity));
        assertEquals(View.VISIBLE, root(activity).findViewById(R.id.play_button).getVisibility());

        // Without the stored flag, play opens the countdown-setting dialog and shows the countdown
        // layout behind it.
        tap(activity, R.id.play_button);
        settle(() -> dialog(activity, CountDownSettingDialogFragment.class) != null
                && root(activity).findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE);
        assertNotNull("the first start asks about the countdown", dialog(activity, CountDownSettingDialogFragment.class));
        assertEquals(View.VISIBLE, root(activity).findViewById(R.id.layout_countdown).getVisibility());
        // Cancel closes the dialog; the stopwatch then starts, with its layout showing and its
        // time moving.
        dialog(activity, CountDownSettingDialogFragment.class).getView().findViewById(R.id.button_cancel).performClick();
        settle(() -> root(activity).findViewById(R.id.layout_stopwatch).getVisibility() == View.VISIBLE
                && !time(activity).equals("0:00:00.00"));
        String before = time(activity);
        pass(300);
        assertNotEquals("the time runs", before, time(activity));
        assertEquals("Pause", text(root(activity), R.id.resume_pause_label));
    }

    /** The time and the laps show hundredths of a second: 1046 ms is 1.04 s, not 1.46 s. */
    @Test
    public void theTimeAndTheLapsShowHundredths() throws InterruptedException {
        StopwatchActivity activity = openStopwatch(true);
        ((StopwatchFragment) MainScreenStart.currentScreen(activity)).updateTimeDisplay(TimeToStringKt.millisecondsToTime(1046L), 1046L);
        // The display got 1046 ms directly: 1046 / 10 = 104 hundredths, which is seconds 01 and
        // hundredths 04.
        assertEquals("0:00:01.04", time(activity));
        // Lap rows use their own spaced format, checked on the same value.
        assertEquals("0 : 00 : 01.04", LapViewHolder.formatTime(TimeToStringKt.millisecondsToTime(1046L)));
    }

    @Test
    public void eachLapAddsARowFromTheLastLapsEndToNow() throws InterruptedException {
        StopwatchActivity activity = running();
        tap(activity, R.id.lap_button);
        settle(() -> laps(activity).getChildCount() == 1);
        View first = lap(activity, 0);
        assertEquals("01", text(first, R.id.lap_number));
        // The first lap starts at zero, and its end is whatever the adapter's item holds,
        // formatted the way rows are.
        assertEquals("0 : 00 : 00.00", text(first, R.id.lap_start_text));
        assertEquals(LapViewHolder.formatTime(lapItems(activity).get(0).getEndTimeString()), text(first, R.id.lap_end_text));

        // 200 ms pass so the second lap ends later than the first.
        pass(200);
        tap(activity, R.id.lap_button);
        settle(() -> lapItems(activity).size() == 2);
        // The newest lap comes first; it starts where the first one ended.
        LapItem second = lapItems(activity).get(0);
        LapItem firstLap = lapItems(activity).get(1);
        assertEquals(2, second.getLapNumber());
        assertEquals(firstLap.getEndTime(), second.getStartTime());
        assertTrue(second.getEndTime() > second.getStartTime());
    }

    @Test
    public void pauseHoldsTheTimeAndALapIsRefusedUntilResumeContinues() throws InterruptedException {
        StopwatchActivity activity = running();
        tap(activity, R.id.resume_pause_button);
        settle(() -> "Resume".equals(text(root(activity), R.id.resume_pause_label)));
        String held = time(activity);
        pass(500);
        assertEquals("pause holds the time", held, time(activity));

        // Clears earlier toasts so the latest one is the one this tap raises.
        ShadowToast.reset();
        tap(activity, R.id.lap_button);
        pass(200);
        assertEquals("Unable to add a lap", ShadowToast.getTextOfLatestToast());
        assertEquals(0, laps(activity).getChildCount());

        // Resume runs again after its start countdown, from the held time on.
        tap(activity, R.id.resume_pause_button);
        settle(() -> root(activity).findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE);
        // 5000 ms covers the start countdown.
        pass(5000);
        // The strings compare in order because time() is fixed width: 0:00:01.20 sorts after
        // 0:00:01.05, as the times do.
        settle(() -> "Pause".equals(text(root(activity), R.id.resume_pause_label)) && time(activity).compareTo(held) > 0);
        assertTrue(time(activity) + " continues " + held, time(activity).compareTo(held) > 0);
    }

    @Test
    public void resetClearsTheTimeAndTheLaps() throws InterruptedException {
        StopwatchActivity activity = running();
        tap(activity, R.id.lap_button);
        settle(() -> laps(activity).getChildCount() == 1);
        tap(activity, R.id.reset_button);
        // Reset clears the list and the time; waiting on both avoids reading one before the other.
        settle(() -> laps(activity).getChildCount() == 0 && time(activity).equals("0:00:00.00"));
        assertEquals("0:00:00.00", time(activity));
        assertEquals(0, laps(activity).getChildCount());
        assertEquals(View.VISIBLE, root(activity).findViewById(R.id.play_button).getVisibility());
    }

    @Test
    public void aGoalOfThreeSecondsShowsAndReachingItOpensTheFinishSheet() throws InterruptedException {
        StopwatchActivity activity = openStopwatch(true);
        setGoal(activity, "seconds", "3");
        View goal = root(activity).findViewById(R.id.layout_goal);
        assertEquals(View.VISIBLE, goal.getVisibility());
        // The goal row shows the three seconds in the same h:mm:ss.hh order as the time.
        assertEquals("0:00:03.00", text(goal, R.id.txt_goal_hour) + ":" + text(goal, R.id.txt_goal_minute) + ":"
                + text(goal, R.id.txt_goal_second) + "." + text(goal, R.id.txt_goal_milli));

        // Play starts at once here because the countdown dialog was answered in
        // openStopwatch(true).
        tap(activity, R.id.play_button);
        // 2500 ms are passed and the rest is left to settle, which ends once the goal is reached
        // and the finish sheet is shown.
        pass(2500);
        settle(() -> dialog(activity, FinishDialogFragment.class) != null);
        View sheet = dialog(activity, FinishDialogFragment.class).getView();
        assertEquals("03", text(sheet, R.id.txt_goal_second));
        assertEquals("03", text(sheet, R.id.txt_time_second));
        // Past the goal: the sheet offers the time as the new goal, without the miss text.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_set_goal).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.txt_goal_miss).getVisibility());
        // The finished stopwatch is reset, its goal cleared.
        settle(() -> time(activity).equals("0:00:00.00"));
        assertEquals(View.GONE, root(activity).findViewById(R.id.layout_goal).getVisibility());
    }

    @Test
    public void finishBeforeTheGoalShowsTheMissOnTheSheet() throws InterruptedException {
        StopwatchActivity activity = running();
        // A one-minute goal on a stopwatch that has just started.
        setGoal(activity, "minutes", "1");
        tap(activity, R.id.finish_button);
        settle(() -> dialog(activity, FinishDialogFragment.class) != null);
        View sheet = dialog(activity, FinishDialogFragment.class).getView();
        assertEquals("01", text(sheet, R.id.txt_goal_minute));
        // The final time's minute is 00 against the goal's 01, so the sheet shows the miss and
        // hides the offer to set the time as a goal.
        assertEquals("00", text(sheet, R.id.txt_time_minute));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.txt_goal_miss).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_set_goal).getVisibility());
    }

    @Test
    public void deletingTheGoalRemovesIt() throws InterruptedException {
        StopwatchActivity activity = openStopwatch(true);
        tap(activity, R.id.btn_set_goal);
        settle(() -> dialog(activity, GoalDialogFragment.class) != null);
        // With no goal there is nothing to delete.
        assertEquals(View.GONE, dialog(activity, GoalDialogFragment.class).getView().findViewById(R.id.image_delete).getVisibility());
        // Cancel leaves without a goal, so the delete check that follows starts from a goal set
        // through the dialog.
        dialog(activity, GoalDialogFragment.class).getView().findViewById(R.id.button_cancel).performClick();
        settle(() -> dialog(activity, GoalDialogFragment.class) == null);

        setGoal(activity, "minutes", "2");
        assertEquals(View.VISIBLE, root(activity).findViewById(R.id.layout_goal).getVisibility());
        // Tapping the shown goal reopens the dialog, this time with the delete icon shown.
        tap(activity, R.id.layout_goal);
        settle(() -> dialog(activity, GoalDialogFragment.class) != null);
        View delete = dialog(activity, GoalDialogFragment.class).getView().findViewById(R.id.image_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        settle(() -> dialog(activity, GoalDialogFragment.class) == null);
        assertEquals(View.GONE, root(activity).findViewById(R.id.layout_goal).getVisibility());
        // The deleted goal is cleared in the view model too, not only hidden.
        assertEquals(0L, (long) ((StopwatchFragment) MainScreenStart.currentScreen(activity)).getViewModel().getGoalTime().getValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePausedStopwatchAndItsLapsAreKeptAcrossARestart() throws Exception {
        // A one-slot array lets running() hand back its controller.
        ActivityController<StopwatchActivity>[] started = new ActivityController[1];
        StopwatchActivity activity = running(started);
        tap(activity, R.id.lap_button);
        settle(() -> laps(activity).getChildCount() == 1);
        tap(activity, R.id.resume_pause_button);
        settle(() -> "Resume".equals(text(root(activity), R.id.resume_pause_label)));
        // The held time is recorded to compare with what the restarted screen shows.
        String held = time(activity);
        pass(300);
        // Opened read-only from the file at the app's database path, to see what was written
        // rather than what the app holds in memory.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(StopwatchDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The selected row must be a paused stopwatch with time already counted, and the laps
        // table must hold the one lap.
        try (Cursor timer = db.rawQuery("SELECT type, state, timePassedMillis FROM timers WHERE id = 3", null);
             Cursor lapRows = db.rawQuery("SELECT COUNT(*) FROM laps", null)) {
            assertTrue(timer.moveToFirst());
            assertEquals("Stopwatch", timer.getString(0));
            assertEquals("Paused", timer.getString(1));
            assertTrue(timer.getLong(2) > 0);
            assertTrue(lapRows.moveToFirst());
            assertEquals(1, lapRows.getInt(0));
        }
        // Closed before the restart so this connection is not left open while the app reads the
        // file.
        db.close();

        // The first activity is destroyed fully, so the second start cannot reuse its screen.
        started[0].pause().stop().destroy();
        ActivityController<StopwatchActivity> first = MainScreenStart.startToMain();
        first.get().findViewById(R.id.stopwatch_fragment).performClick();
        // One wait covers the fragment, its view, the lap row and the restored time, so the
        // asserts below do not read a half-restored screen.
        settle(() -> MainScreenStart.currentScreen(first.get()) instanceof StopwatchFragment && MainScreenStart.currentScreen(first.get()).getView() != null
                && laps(first.get()).getChildCount() == 1 && time(first.get()).equals(held));
        assertEquals(held, time(first.get()));
        assertEquals("Resume", text(root(first.get()), R.id.resume_pause_label));
    }

    @Test
    public void leavingTheAppShowsTheElapsedTimeWithPauseAndStop() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The notification permission is granted before anything can post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric builds and creates the service directly, and it is kept in the field so
        // tearDown destroys it.
        service = Robolectric.buildService(TimerService.class).create();
        ActivityController<StopwatchActivity> controller = MainScreenStart.startToMain();
        countdownDialogAnswered();
        StopwatchActivity activity = controller.get();
        activity.findViewById(R.id.stopwatch_fragment).performClick();
        settle(() -> MainScreenStart.currentScreen(activity) instanceof StopwatchFragment && MainScreenStart.currentScreen(activity).getView() != null);
        tap(activity, R.id.play_button);
        settle(() -> !time(activity).equals("0:00:00.00"));

        // Pausing the activity is the app leaving the screen; the wait then looks for the
        // notification under id 3.
        controller.pause();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        settle(() -> shadowOf(manager).getNotification(3) != null);
        Notification notification = shadowOf(manager).getNotification(3);
        assertNotNull("the stopwatch's notification", notification);
        assertEquals("Stopwatch", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Only the text's presence is checked, since the elapsed time keeps changing.
        assertNotNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(2, notification.actions.length);
        assertEquals("Pause", String.valueOf(notification.actions[0].title));
        assertEquals("Stop", String.valueOf(notification.actions[1].title));
    }
}
