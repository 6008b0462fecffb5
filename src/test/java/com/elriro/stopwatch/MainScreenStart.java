/*
 * Shared helpers for the Robolectric tests that start StopwatchActivity. startToMain starts the
 * activity, skips onboarding when it shows, and waits until Home is up and the start's own
 * settings writes have landed. settle and pass advance the main looper's clock and sleep in real
 * time together, so work on the main thread and on background dispatchers both moves on. run and
 * call drive suspending app methods from Java, and the settings helpers read and write the
 * DataStore held by the Hilt component. The navigation look-ups return null while a screen isn't
 * there yet, and drag plays a long-press drag as raw touch events.
 */
package com.elriro.stopwatch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.elriro.stopwatch.core.preference.pb.Settings;
import com.elriro.stopwatch.feature.home.HomeFragment;
import com.elriro.stopwatch.feature.main.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import settings.SettingsSerializer;

/**
 * Test support for the main screen: starts StopwatchActivity as a user does (onboarding's Skip on
 * a fresh install) and reaches the main screen's nested graph and its Home.
 */
public final class MainScreenStart {
    private MainScreenStart() {
    }

    /**
     * Lets time pass, for the main looper (frames, delayed posts) and for the background
     * dispatchers alike, until the condition holds (at most 5 seconds).
     */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        // 250 tries of 20 ms give the 5 seconds. Each try moves the looper clock by 20 ms and also
        // sleeps 20 ms, so background threads get real time. The condition is checked before each
        // try, so a condition that already holds costs no waiting.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs whatever is due now, even when the condition held at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass, as settle does. */
    public static void pass(long millis) throws InterruptedException {
        // Time passes in 20 ms steps and is rounded up: pass(50) runs three steps, so 60 ms pass.
        for (long passed = 0; passed < millis; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static AppComponent component() {
        // The cast fails with ClassCastException unless the test application is Hilt's
        // GeneratedComponentManager; its component supplies the dataStore provider used below.
        return (AppComponent) ((GeneratedComponentManager) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /** Runs a suspending call of the app's classes to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T run(Function2<Object, Object, Object> block) throws InterruptedException {
        // The block gets the scope and the continuation and must return what the one suspending
        // call it makes returns. runBlocking then waits for that call to complete.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Calls a suspending method of the app's classes by name and runs it to its end. Kotlin gives
     * the methods that return a Result a suffixed name (name-xxxx) that Java can't spell, hence
     * the look-up; a Result comes back as its value, a failure is thrown.
     */
    public static Object call(Object target, String name, Object... args) throws Exception {
        // The first public method whose name matches, exactly or with a dash suffix, and that
        // takes one parameter more than args (the continuation) is used. Parameter types are not
        // compared.
        for (Method method : target.getClass().getMethods()) {
            if ((method.getName().equals(name) || method.getName().startsWith(name + "-"))
                    && method.getParameterCount() == args.length + 1) {
                // The copy is one slot longer; the last slot receives the continuation inside the
                // coroutine.
                Object[] all = Arrays.copyOf(args, args.length + 1);
                Object result = run((scope, cont) -> {
                    all[args.length] = cont;
                    try {
                        return method.invoke(target, all);
                    } catch (ReflectiveOperationException e) {
                        // Reflective failures, including an exception thrown by the method itself
                        // as InvocationTargetException, come out as IllegalStateException.
                        throw new IllegalStateException(e);
                    }
                });
                if (result instanceof Result) {
                    // A Result arrives boxed; unbox-impl yields its inner value, which is either
                    // the value itself or a failure object.
                    result = Result.class.getMethod("unbox-impl").invoke(result);
                }
                // throwOnFailure throws the failure's exception and lets a plain value through to
                // be returned.
                ResultKt.throwOnFailure(result);
                return result;
            }
        }
        // Thrown when no public method matches both the name and the argument count.
        throw new NoSuchMethodException(name);
    }

    /**
     * The settings store is one instance per process (its delegate is static), so it outlives the
     * test's application: put it back as a fresh install has it for the tests that follow.
     */
    @SuppressWarnings("unchecked")
    public static void resetSettings() throws InterruptedException {
        DataStore store = (DataStore) component().dataStore.get();
        // The transform ignores the old message and returns the serializer's default, which
        // updateData then writes.
        run((scope, cont) -> store.updateData((Function2) (old, c) -> SettingsSerializer.INSTANCE.getDefaultValue(), (Continuation) cont));
    }

    /** The stored settings (the store's protobuf message). */
    @SuppressWarnings("unchecked")
    public static Settings storedSettings() throws InterruptedException {
        DataStore<Settings> store = (DataStore<Settings>) component().dataStore.get();
        return run((scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(store.getData(), (Continuation) cont));
    }

    /** Changes the stored settings (the store's protobuf message) as the given edit says. */
    @SuppressWarnings("unchecked")
    public static void storeSettings(UnaryOperator<Settings.Builder> edit) throws InterruptedException {
        DataStore store = (DataStore) component().dataStore.get();
        // The edit works on a builder of the current message, so fields it leaves alone keep their
        // stored values.
        run((scope, cont) -> store.updateData((Function2) (old, c) -> edit.apply(((Settings) old).toBuilder()).build(), (Continuation) cont));
    }

    public static NavController appNavController(StopwatchActivity activity) {
        // Throws NullPointerException while the activity's nav_host_fragment isn't attached yet.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    public static MainFragment mainFragment(StopwatchActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The app host's primary navigation fragment is its current destination; anything other
        // than MainFragment, such as onboarding, gives null.
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current instanceof MainFragment ? (MainFragment) current : null;
    }

    public static NavController mainNavController(StopwatchActivity activity) {
        // Expects the main screen to be showing; with mainFragment null this throws.
        return NavHostFragment.findNavController(mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment));
    }

    /** The screen that the main screen's tab host shows (null while it has none). */
    public static Fragment currentScreen(StopwatchActivity activity) {
        Fragment host = mainFragment(activity).getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // Also null before the main screen's inner host exists.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeFragment homeFragment(StopwatchActivity activity) {
        MainFragment main = mainFragment(activity);
        // Home counts as reached only once both the main screen and Home have views, so callers
        // can look views up at once.
        if (main == null || main.getView() == null) {
            return null;
        }
        Fragment current = currentScreen(activity);
        return current instanceof HomeFragment && current.getView() != null ? (HomeFragment) current : null;
    }

    /** Starts the app and goes past onboarding (Skip) when it shows; returns on the main screen. */
    public static ActivityController<StopwatchActivity> startToMain() throws InterruptedException {
        ActivityController<StopwatchActivity> controller = Robolectric.buildActivity(StopwatchActivity.class).setup();
        StopwatchActivity activity = controller.get();
        // Waits until the app graph has a current destination and it is onboarding or main; which
        // one depends on whether onboarding was finished before.
        settle(() -> appNavController(activity).getCurrentDestination() != null
                && (appNavController(activity).getCurrentDestination().getId() == R.id.onboarding_fragment
                || appNavController(activity).getCurrentDestination().getId() == R.id.main_fragment));
        if (appNavController(activity).getCurrentDestination().getId() == R.id.onboarding_fragment) {
            // The onboarding Skip button leads to the main screen.
            activity.findViewById(R.id.button_skip).performClick();
        }
        settle(() -> homeFragment(activity) != null);
        // The app's start (its open count) and Home's first load (the explore items) read the
        // settings and write them back whole: a test's own settings go in after both writes.
        settle(MainScreenStart::startWritesDone);
        return controller;
    }

    private static boolean startWritesDone() {
        try {
            // Both writes are recognised by their marks: an open count above zero and the
            // explore-introduced flag set. The interrupt is wrapped because a BooleanSupplier
            // can't throw checked exceptions.
            Settings settings = storedSettings();
            return settings.getAppOpenCount() > 0 && settings.getCreateExploreIntroduced();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A finger's drag of one view's list item (else the view) over another's: pressed on its
     * visible part (a row's first or last item may be partly scrolled out), held for a long press,
     * moved until the item's centre has passed the other's, lifted. Both lie in the same window.
     */
    public static void drag(View from, View to) throws InterruptedException {
        View window = from.getRootView();
        android.graphics.Rect start = new android.graphics.Rect();
        itemOf(from).getGlobalVisibleRect(start);
        android.graphics.Rect source = bounds(itemOf(from));
        android.graphics.Rect target = bounds(itemOf(to));
        // The press lands at the centre of the item's visible part, but the distance is measured
        // between whole-bounds centres. A partly hidden item therefore still moves by the full
        // offset between the items.
        float x0 = start.exactCenterX();
        float y0 = start.exactCenterY();
        float dx = target.exactCenterX() - source.exactCenterX();
        float dy = target.exactCenterY() - source.exactCenterY();
        // The end point lies a quarter of the target's size past the distance, in the direction of
        // travel, so the dragged centre ends beyond the target's. Example: centres at x 100 and
        // 300 with a target 80 wide give dx 200 and x1 = x0 + 220. When dx is 0, signum is 0 and x
        // doesn't change.
        float x1 = x0 + dx + Math.signum(dx) * target.width() / 4f;
        float y1 = y0 + dy + Math.signum(dy) * target.height() / 4f;
        // Frames come at the pace of the clock, as on a device (a list that scrolls itself while
        // an item is dragged over its edge posts a frame after each frame).
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        // The earlier pause state is kept and restored after the gesture.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Held still until it counts as a long press.
        pass(android.view.ViewConfiguration.getTapTimeout() + android.view.ViewConfiguration.getLongPressTimeout() + 200);
        // Twenty moves of 40 ms each spread the drag over 800 ms. Every event keeps the same down
        // time, as events of one gesture must.
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0));
            pass(40);
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        // After the lift, 200 ms let the drop and any settling animation run.
        pass(200);
        org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
    }

    /** The list item that holds the view, else the view itself. */
    private static View itemOf(View view) {
        View item = view;
        // Climbs parents until it reaches the view whose parent is a RecyclerView.
        while (item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        // When no RecyclerView lies above, the view itself is used, not the top of its hierarchy.
        return item.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? item : view;
    }

    /** The view's whole bounds in window coordinates. */
    private static android.graphics.Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
