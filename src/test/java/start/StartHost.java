/*
 * Acts out a script of user steps on the app under Robolectric and prints the screen as text after
 * each step. run copies any kept data folder in, installs the manifest's providers and launches
 * the activity. It then reads the steps: step acts on one line, then the main looper is idled,
 * started services and activities are delivered, and permission requests are allowed. After that,
 * print describes the views, dialogs, popups, notifications, toasts and ringing sounds. The
 * controller, the away flag, the service controllers and the media players are state shared across
 * these calls. At the end the activity and the services are stopped and destroyed, and the files
 * and granted permissions are written back.
 */
package start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (not a test of the app): launches StopwatchActivity with the
 * manifest's application under Robolectric, reads steps (-Dsteps=FILE), acts them out as a user
 * would, and prints the screen as text after each. -Ddata=DIR keeps the app's files between runs,
 * and the permissions granted to it (in DIR/granted-permissions), as a device keeps them until the
 * app is uninstalled.
 * While a dialog is open, tap and type reach it alone and back goes to it first.
 * Steps: tap ID-OR-TEXT | type ID TEXT (ID may name a view holding the field, or a field's label; ID@N the Nth such view) | back | wait SECONDS | open URI | png FILE | restart
 * | drag ID@N ID@M (a long press moved from one view to another) | home (leave the app; the next step but wait and notification comes back) | app | notification ACTION-TEXT-OR-TITLE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so that Home's lower sections (favourites, world clocks) are laid out and tappable.
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
public class StartHost {
    /** Looked up by name, so that this host builds while the activity is still left out. */
    private static final String ACTIVITY = "com.elriro.stopwatch.StopwatchActivity";

    /**
     * The controller of the activity now shown. launch, restart and startActivities replace it, so
     * each step reads controller.get() afresh.
     */
    private ActivityController<? extends Activity> controller;
    /** The toasts already shown in the text (the latest new one is printed once). */
    private int toastsShown;

    @Test
    public void run() throws IOException {
        String steps = System.getProperty("steps");
        String data = System.getProperty("data");
        // Without -Dsteps nothing runs and the test passes, so an ordinary test run does not
        // launch the app.
        if (steps == null) {
            return;
        }
        Context context = RuntimeEnvironment.getApplication();
        if (data != null) {
            // The kept files go in before the providers and the activity start, so the app finds
            // its earlier files on its first start.
            copy(new File(data).toPath(), context.getDataDir().toPath());
            Path kept = new File(data, GRANTED).toPath();
            if (Files.exists(kept)) {
                granted.addAll(Files.readAllLines(kept));
                // Permissions kept from earlier runs are granted before launch and also added to
                // the set, so they are written back at the end.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted.toArray(new String[0]));
            }
        }
        // Providers are installed before the activity is built, as on a device, so start-up
        // components have run before the activity's onCreate.
        ManifestProviders.install(context);
        // The media player plays a sound for as long as it lasts (the placeholder sounds are 0.5 s beeps).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Every player the app creates is recorded, so that print can report the ones still
        // ringing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch(null);
        // The activity's start may already have started services, and they are delivered before
        // the first step.
        startServices();
        try (BufferedReader reader = new BufferedReader(new FileReader(steps))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines that begin with # are skipped.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(line);
                // The work that the step posted runs first, so the service and activity starts it
                // queued are seen. print comes last, so the text shows their results.
                ShadowLooper.idleMainLooper();
                startServices();
                allowPermissions();
                startActivities();
                print();
            }
        }
        // The app closes: the activity stops and the services the app started are stopped (the
        // timer service writes the timers to the database then).
        if (!away) {
            // Only a visible activity is paused and stopped, because home has already stopped it.
            controller.pause().stop();
        }
        for (org.robolectric.android.controller.ServiceController<?> service : services.values()) {
            service.destroy();
        }
        // Idles the main looper 25 times with 20 ms sleeps, about half a second in all. This lets
        // work that the destroyed components handed to other threads finish and post back before
        // the files are copied out.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (data != null) {
            // The permissions file is written here alone, because copy skips it in both
            // directions.
            copy(context.getDataDir().toPath(), new File(data).toPath());
            Files.write(new File(data, GRANTED).toPath(), granted);
        }
    }

    /**
     * Service controllers by class name. A service started again is not created twice, and its
     * later starts reach the same instance.
     */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();

    /** Runs the services the app started, as Android would: created once, each start delivered to onStartCommand. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startServices() {
        Intent intent;
        // Each getNextStartedService call takes an intent off the queue, so every start is
        // delivered once and the loop ends when the queue is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController service = services.get(name);
            if (service == null) {
                try {
                    // On the first start of a class, the service is built with that intent and
                    // created, then kept in the map.
                    service = Robolectric.buildService((Class) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            // The start id passed is the number of services known so far, so with two services
            // known every start carries 2.
            service.withIntent(intent).startCommand(0, services.size());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass() {
        try {
            return (Class<? extends Activity>) Class.forName(ACTIVITY);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(ACTIVITY + " is not in the build yet", e);
        }
    }

    private void launch(Intent intent) {
        // A null intent stands for the launcher's plain start of the activity.
        Intent start = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), activityClass());
        // setup runs the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(activityClass(), start).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("> start");
        print();
    }

    private void step(String line) throws IOException {
        // The first word chooses the step and the rest, possibly empty, is its argument. For
        // example, "type seconds 30" gives "type" and "seconds 30".
        String[] parts = line.split("\\s+", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        Activity activity = controller.get();
        // Every step except wait, notification and home brings a backgrounded app back before it
        // acts, so those three can happen while the app is away.
        if (away && !parts[0].equals("wait") && !parts[0].equals("notification") && !parts[0].equals("home")) {
            // Back to the app, as from the launcher or the recent apps.
            controller.restart().resume();
            away = false;
        }
        switch (parts[0]) {
            case "home":
                // Pressing home twice stops the activity only once.
                if (!away) {
                    controller.pause().stop();
                    away = true;
                }
                break;
            case "notification":
                notificationAction(argument);
                break;
            case "app":
                // Back to the app (done above), nothing else.
                break;
            case "tap": {
                // An open dialog is on top: a finger reaches it alone, not the screen behind it.
                View view = findOnTop(activity, argument);
                if (view == null) {
                    // With a dialog open, a key that the dialog lacks is reported as out of reach,
                    // because findOnTop does not search the screen behind it.
                    System.out.println(openDialogs().isEmpty() ? "no view: " + argument
                            : "not in the open dialog: " + argument + " (the screen behind it takes no tap)");
                } else {
                    // A text or an icon inside a card: the click goes to the nearest ancestor that takes clicks
                    // (a view that follows the finger itself takes it).
                    while (!view.isClickable() && shadowOf(view).getOnTouchListener() == null && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    // performClick would not reach a touch listener, so a view that only listens
                    // to touches gets a real down and up.
                    if (view.isEnabled() && shadowOf(view).getOnTouchListener() != null && shadowOf(view).getOnClickListener() == null) {
                        // A view that only follows the finger (e.g. hold to repeat): a press and a release.
                        long now = android.os.SystemClock.uptimeMillis();
                        float x = view.getWidth() / 2f;
                        float y = view.getHeight() / 2f;
                        // The press lands at the view's centre; a 100 × 40 view is pressed at (50,
                        // 20), with the release 50 ms later.
                        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    } else if (view.isEnabled()) {
                        view.performClick();
                    } else {
                        // performClick would reach the listener even so; a finger on a disabled view does nothing.
                        System.out.println("disabled: " + argument);
                    }
                }
                break;
            }
            case "type": {
                // Everything after the first name is the text, so "type edit_text_time@2 5" types
                // 5 into the second such field. A missing text clears the field.
                String[] idAndText = argument.split("\\s+", 2);
                View view = findOnTop(activity, idAndText[0]);
                // Only a plain TextView is a label. An EditText found by its own text stays
                // itself.
                if (view instanceof TextView && !(view instanceof EditText) && view.getParent() instanceof ViewGroup) {
                    // A field's label (e.g. "seconds" in the goal picker): the field beside it.
                    view = (View) view.getParent();
                }
                if (view instanceof ViewGroup) {
                    // A field inside a card or a custom picker: the first text field within it.
                    view = firstField((ViewGroup) view);
                }
                if (view instanceof EditText) {
                    // A finger taps the field first, which gives it the focus (a number picker takes
                    // the typed text when its field loses the focus again).
                    view.requestFocusFromTouch();
                    ((EditText) view).setText(idAndText.length > 1 ? idAndText[1] : "");
                } else if (view == null && !openDialogs().isEmpty()) {
                    // null with a dialog open means the name is only on the screen behind the
                    // dialog.
                    System.out.println("not in the open dialog: " + idAndText[0] + " (the screen behind it takes no typing)");
                } else {
                    System.out.println("no field: " + idAndText[0]);
                }
                break;
            }
            case "back": {
                // The open dialog on top takes the back key first, as on a device.
                java.util.List<android.app.Dialog> open = openDialogs();
                if (!open.isEmpty()) {
                    // openDialogs runs bottom first, so its last entry is the topmost dialog.
                    android.app.Dialog dialog = open.get(open.size() - 1);
                    // Both a down and an up are sent, because a dialog acts on back when the key
                    // is released.
                    dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else {
                    ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case "scroll": {
                // A list (by its id, ID@N) scrolled to its last item, as a finger swipes a row along.
                View view = find(activity.getWindow().getDecorView().getRootView(), argument);
                // Unlike tap, scroll searches the activity's screen even when a dialog is open.
                if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                } else {
                    System.out.println("no list: " + argument);
                }
                break;
            }
            case "drag": {
                // drag ID@N ID@M: a long press on the first view, moved over the second as a finger
                // moves, then lifted (e.g. a world clock dragged to another place in its row).
                String[] ends = argument.split("\\s+");
                View from = findOnTop(activity, ends[0]);
                View to = ends.length > 1 ? findOnTop(activity, ends[1]) : null;
                if (from == null || to == null) {
                    // When only the second name fails, or is missing, the whole argument is
                    // reported.
                    System.out.println("no view: " + (from == null ? ends[0] : argument));
                } else {
                    try {
                        // The long press and the moves are made by MainScreenStart.drag.
                        com.elriro.stopwatch.MainScreenStart.drag(from, to);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                break;
            }
            case "wait":
                // The time passes for the main looper and for the app's background threads (Room,
                // DataStore, the IO dispatcher) alike.
                try {
                    // Seconds may be fractional: "wait 1.5" passes 1500 ms.
                    com.elriro.stopwatch.MainScreenStart.pass((long) (Double.parseDouble(argument) * 1000));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            case "open":
                // Delivers a VIEW intent with the uri to the living activity through onNewIntent,
                // as a deep link to a running app arrives.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(argument));
                intent.setClass(activity, activityClass());
                controller.newIntent(intent);
                break;
            case "restart":
                // Destroys the activity and launches a fresh one with the plain launcher intent.
                // The services, players and files stay as they are.
                controller.pause().stop().destroy();
                launch(null);
                break;
            case "png": {
                View root = activity.getWindow().getDecorView();
                // The bitmap is at least 1 × 1 pixel, because createBitmap rejects a zero size,
                // which a root that has not been laid out would give.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(argument)) {
                    // PNG is lossless, so the quality 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + argument);
                break;
            }
            default:
                // An unknown step is only reported, and the script goes on with the next line.
                System.out.println("unknown step: " + line);
        }
    }

    /**
     * True after home, while the activity is stopped; print then says only that the app is in the
     * background.
     */
    private boolean away;
    private final java.util.List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
    /**
     * The last permission request answered. It is compared by identity, because Robolectric keeps
     * returning the latest request after it has been answered.
     */
    private Object answered;
    /** The file in the data folder that keeps the granted permissions, one a line (not an app file). */
    private static final String GRANTED = "granted-permissions";
    /**
     * Keeps the order of granting and holds no duplicates, so the file lists each permission once.
     */
    private final java.util.Set<String> granted = new java.util.LinkedHashSet<>();

    /** The system's permission dialog, answered as a user who allows. */
    private void allowPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            granted.addAll(java.util.Arrays.asList(request.requestedPermissions));
            // The result array is all zeros, and zero is PERMISSION_GRANTED, so every requested
            // permission comes back allowed.
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            System.out.println("permission dialog: " + String.join(", ", request.requestedPermissions) + " -> Allow");
        }
    }

    /**
     * Acts on a posted notification's action, found by its text, or else taps the body of the
     * notification that TEXT titles, as a finger on it would.
     */
    private void notificationAction(String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Actions are searched in all notifications first, so an action's text wins over a
            // notification title that reads the same.
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                    if (text.contentEquals(action.title)) {
                        // Sending the pending intent only queues its start. startServices and
                        // startActivities pick it up after the step.
                        action.actionIntent.send();
                        return;
                    }
                }
            }
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (text.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE)) && notification.contentIntent != null) {
                    notification.contentIntent.send();
                    return;
                }
            }
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when neither an action text nor a title with a content intent matched.
        System.out.println("no notification action or title: " + text);
    }

    /** Whether the intent names the app's activity, or matches one of its intent filters. */
    private static boolean opensThisApp(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        android.content.ComponentName activity = new android.content.ComponentName(context, ACTIVITY);
        if (intent.getComponent() != null) {
            // An explicit intent opens this app only if it names this activity exactly. Its
            // filters are not consulted.
            return intent.getComponent().equals(activity);
        }
        for (android.content.IntentFilter filter : shadowOf(context.getPackageManager()).getIntentFiltersForActivity(activity)) {
            // match returns negative codes on failure, so any value of 0 or more is a match.
            // "StartHost" is only a log tag.
            if (filter.match(context.getContentResolver(), intent, false, "StartHost") >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The activities that were started and that aren't this app's, for the text. */
    private final java.util.List<Intent> othersStarted = new java.util.ArrayList<>();

    /**
     * Starts of this app's activity (e.g. a notification's content intent) reach it as the system
     * delivers them to a single-task activity: brought to the front with the new intent while it
     * lives, else started anew with the intent. Other starts are only shown.
     */
    private void startActivities() {
        Intent intent;
        // Drains the queue of started activities. Each intent is taken off once, so a start is
        // handled only once.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Starts of other apps' activities are not run, only listed in the next print.
            if (!opensThisApp(intent)) {
                othersStarted.add(intent);
                continue;
            }
            // The system starts a single-task activity in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(RuntimeEnvironment.getApplication(), activityClass());
            // A finishing or destroyed activity cannot take a new intent, so a new activity is
            // built with this intent as its start.
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                // It finished to be started again (e.g. the navigation library restarts the task
                // for a deep link in a new task).
                System.out.println("the activity starts anew with " + intent.getDataString());
                // An away activity is already stopped and only needs destroy. A visible one is
                // paused and stopped first, keeping the lifecycle order.
                if (!controller.get().isDestroyed()) {
                    (away ? controller : controller.pause().stop()).destroy();
                }
                away = false;
                controller = Robolectric.buildActivity(activityClass(), intent).setup();
            } else if (away) {
                System.out.println("the app comes to the front with " + intent.getDataString());
                // The order follows a task brought to the front: restart, then the new intent,
                // then resume.
                controller.restart();
                controller.newIntent(intent);
                controller.resume();
                away = false;
            } else {
                System.out.println("the activity takes " + intent.getDataString());
                controller.newIntent(intent);
            }
            // Idled after each start, so work that the new intent posts runs before the next
            // queued start is handled.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Searches depth-first through visible children only. The first EditText in layout order wins,
     * and a group without one gives null.
     */
    private static View firstField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            View field = child instanceof ViewGroup ? firstField((ViewGroup) child) : child;
            if (field instanceof EditText) {
                return field;
            }
        }
        return null;
    }

    /** The open dialogs over the activity, bottom first. */
    private java.util.List<android.app.Dialog> openDialogs() {
        java.util.List<android.app.Dialog> open = new java.util.ArrayList<>();
        // dialogs lists each fragment before its children, in the order of the manager's
        // fragments.
        for (DialogFragment dialog : dialogs(((FragmentActivity) controller.get()).getSupportFragmentManager())) {
            // A dialog counts only while it exists, shows and has a window, so dismissed dialogs
            // and dialogs not yet shown drop out.
            if (dialog.getDialog() != null && dialog.getDialog().isShowing() && dialog.getDialog().getWindow() != null) {
                open.add(dialog.getDialog());
            }
        }
        return open;
    }

    /**
     * The view that KEY names where a finger can reach it: a popup window first (it lies over
     * everything), then the open dialogs alone (the topmost first) while one is open, else the
     * activity's screen.
     */
    private View findOnTop(Activity activity, String key) {
        // A popup's match wins over everything, even while a dialog is open.
        android.widget.PopupWindow popup = latestPopup();
        View view = popup != null ? find(popup.getContentView(), key) : null;
        java.util.List<android.app.Dialog> open = openDialogs();
        // Searches from the topmost dialog down and stops at the first match.
        for (int i = open.size() - 1; i >= 0 && view == null; i--) {
            view = find(open.get(i).getWindow().getDecorView(), key);
        }
        // With a dialog open, a miss gives null instead of searching the activity. This is how the
        // screen behind a dialog takes no tap or typing.
        return view != null || !open.isEmpty() ? view : find(activity.getWindow().getDecorView().getRootView(), key);
    }

    /** The popup window that the app shows last, while it is showing. */
    private static android.widget.PopupWindow latestPopup() {
        // Only the popup shown last is known. An earlier popup still open is not searched.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The first view that KEY names; KEY@N the Nth (from 1), e.g. edit_text_time@2 of three same-id fields. */
    private static View find(View root, String key) {
        // Only an @ after the first character, followed by digits alone, splits the key.
        // edit_text_time@2 gives key edit_text_time and N 2, while a@b stays whole.
        int at = key.lastIndexOf('@');
        int nth = 1;
        if (at > 0 && key.substring(at + 1).matches("\\d+")) {
            nth = Integer.parseInt(key.substring(at + 1));
            key = key.substring(0, at);
        }
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, key, found);
        // When fewer views match than N, the result is null.
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void collect(View view, String key, java.util.List<View> found) {
        // A hidden view hides its whole subtree, and an off-screen list item is skipped together
        // with its children.
        if (view.getVisibility() != View.VISIBLE || offScreen(view)) {
            return;
        }
        // A view matches either by its resource id's entry name or by text that equals the key
        // exactly.
        if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, found);
            }
        }
    }

    private static String idName(View view) {
        // The toolbar's navigation button (up / back icon) has no id of its own.
        if (view.getId() == View.NO_ID && view.getParent() instanceof androidx.appcompat.widget.Toolbar
                && view instanceof android.widget.ImageButton
                && ((android.widget.ImageButton) view).getDrawable() == ((androidx.appcompat.widget.Toolbar) view.getParent()).getNavigationIcon()) {
            return "toolbar_navigation";
        }
        // No id, or one that View.generateViewId made (not a resource).
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            // Gives the entry name, for example button_save for R.id.button_save. A failed lookup
            // gives no name instead of an error.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        FragmentActivity activity = (FragmentActivity) controller.get();
        StringBuilder out = new StringBuilder();
        if (away) {
            out.append("(the app is in the background)\n");
        } else {
            describe(activity.getWindow().getDecorView(), 0, out);
        }
        // Every added dialog fragment is named, but only one that has a window is described under
        // it.
        for (DialogFragment dialog : away ? java.util.List.<DialogFragment>of() : dialogs(activity.getSupportFragmentManager())) {
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            if (dialog.getDialog() != null && dialog.getDialog().getWindow() != null) {
                describe(dialog.getDialog().getWindow().getDecorView(), 1, out);
            }
        }
        android.widget.PopupWindow popup = away ? null : latestPopup();
        if (popup != null) {
            out.append("popup window\n");
            describe(popup.getContentView(), 1, out);
        }
        // Documents written to the cloud store are reported even while the app is away.
        cloudWrites(out);
        if (activity.isFinishing()) {
            out.append("the activity is finishing (the app closes)\n");
        }
        // Only the night bits of uiMode are compared, so other mode flags do not affect the check.
        if ((activity.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            out.append("theme: dark\n");
        }
        for (Intent started : othersStarted) {
            out.append("started: ").append(started.getAction()).append(' ').append(started.getDataString()).append('\n');
        }
        // Cleared after printing, so each foreign start is shown once.
        othersStarted.clear();
        // The latest toast, when one was shown since the last screen.
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = org.robolectric.shadows.ShadowToast.shownToastCount();
            out.append("toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // A notification without text (the service's group summary) shows its title alone.
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            out.append("notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
            if (text != null) {
                out.append(" | ").append(text);
            }
            // Action titles follow in brackets, and they are the texts that a notification step
            // can name.
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                out.append(" [").append(action.title).append(']');
            }
            out.append('\n');
        }
        // Players of sounds that have stopped or been released are not listed.
        for (ShadowMediaPlayer player : players) {
            // A looping alarm replays its sound after a short pause: both count as ringing.
            if (player.getState() == ShadowMediaPlayer.State.STARTED || player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) {
                out.append("alarm sound ringing: ").append(soundName(player.getDataSource())).append('\n');
            }
        }
        System.out.print(out);
    }

    /**
     * Paths already printed. Set.add returns false for a repeat, so each document appears once
     * even if it is written again.
     */
    private final java.util.Set<String> cloudShown = new java.util.HashSet<>();

    /** Each document that the app wrote to the cloud store's stand-in (in memory), once. */
    @SuppressWarnings("unchecked")
    private void cloudWrites(StringBuilder out) {
        com.google.firebase.firestore.FirebaseFirestore store = com.google.firebase.firestore.FirebaseFirestore.getInstance();
        try {
            // The store's private collections field is read by reflection as a map from collection
            // name to a map from document id to value.
            java.lang.reflect.Field field = store.getClass().getDeclaredField("collections");
            field.setAccessible(true);
            // Synchronising on the store keeps out other code that synchronises on it while the
            // maps are walked.
            synchronized (store) {
                for (java.util.Map.Entry<String, java.util.Map<String, Object>> collection
                        : ((java.util.Map<String, java.util.Map<String, Object>>) field.get(store)).entrySet()) {
                    for (java.util.Map.Entry<String, Object> document : collection.getValue().entrySet()) {
                        String path = collection.getKey() + "/" + document.getKey();
                        // The documents that the store holds before the app writes (the default
                        // explore items and the illustrations) aren't the app's writes.
                        if (collection.getKey().equals("default_explores") || collection.getKey().equals("explore_illustrations")) {
                            continue;
                        }
                        // Each document is printed once, with its value as it was when first seen.
                        if (cloudShown.add(path)) {
                            out.append("cloud store: ").append(path).append(' ').append(document.getValue()).append('\n');
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An item of a list that lies wholly outside the list (a pager's other pages) isn't on the screen. */
    private static boolean offScreen(View view) {
        // Only direct children of a RecyclerView can be off screen. Every other view counts as on
        // screen.
        if (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            return false;
        }
        View list = (View) view.getParent();
        // Positions are in the list's own coordinates. In a list 400 wide, a pager page at left
        // 400 starts at the list's right edge and is off screen.
        return view.getRight() <= 0 || view.getLeft() >= list.getWidth() || view.getBottom() <= 0 || view.getTop() >= list.getHeight();
    }

    /** The app's raw sound that the player plays, else the device sound's uri form. */
    private static String soundName(org.robolectric.shadows.util.DataSource source) {
        Context context = RuntimeEnvironment.getApplication();
        // Only these raw sounds can be named. Any other source is reported as a device sound.
        for (String name : new String[]{"academic_resonance", "early_morning", "electra_rise", "harmony_heaven", "softbell_alarm"}) {
            int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
            // Each raw sound's android.resource uri is built from its id and compared with the
            // player's data source.
            if (org.robolectric.shadows.util.DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id)).equals(source)) {
                return name;
            }
        }
        return "a device sound";
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || offScreen(view)) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // An empty field shows its hint instead.
        CharSequence hint = view instanceof TextView && (text == null || text.length() == 0) ? ((TextView) view).getHint() : null;
        // A view with neither a resource id nor text is not printed, but its children still are,
        // one level deeper.
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            // Checkable views such as radio buttons show their checked state, so a chosen option
            // can be read from the text.
            if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
                out.append(" [checked]");
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            if (hint != null && hint.length() > 0) {
                out.append(" hint \"").append(hint).append('"');
            }
            // The first of the indicator's colours is printed as eight hex digits, alpha first.
            if (view instanceof com.google.android.material.progressindicator.BaseProgressIndicator) {
                // A favourite's colour shows as its card's progress colour.
                out.append(String.format(" (colour #%08X)", ((com.google.android.material.progressindicator.BaseProgressIndicator<?>) view).getIndicatorColor()[0]));
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static java.util.List<DialogFragment> dialogs(FragmentManager manager) {
        java.util.List<DialogFragment> found = new java.util.ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            // getShowsDialog leaves out dialog fragments that are added as plain fragments, and
            // isAdded leaves out removed ones.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getShowsDialog() && fragment.isAdded()) {
                found.add((DialogFragment) fragment);
            }
            // Child managers are searched too, so a dialog opened from inside another fragment is
            // found.
            found.addAll(dialogs(fragment.getChildFragmentManager()));
        }
        return found;
    }

    private static void copy(Path from, Path to) throws IOException {
        // A data folder that does not exist yet gives an empty copy, as on a first run.
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                // The permissions file is not an app file. It is read and written only by run.
                if (path.equals(from.resolve(GRANTED))) {
                    continue;
                }
                // Files.walk lists a directory before its contents, so every directory exists
                // before its files are copied.
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    // Existing files are replaced, so the kept copy always follows the latest run.
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
