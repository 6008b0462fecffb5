/*
 * Static helpers that fragments and injection code call: precondition checks, context-fix
 * switches, a theme colour lookup, the notification permission request, coroutine result
 * unwrapping, fragment result messaging, a comma join and a Room query. Fragment results travel
 * two ways: setFragmentResult and sendResult use FragmentKt on the fragment's parent manager,
 * while setResult and setResultListener use resultManager, the topmost fragment's child manager. A
 * sender and a listener must use the same way, or the result is never delivered.
 */
package app.flow;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers of the dependency-injection runtime that the component managers and the
 * injected fragments share.
 */
public final class ResultUtils {
    /** The main thread, looked up once by the first caller that needs it. */
    public static volatile Thread mainThread;

    /**
     * Private so the class is only used through its static members.
     */
    private ResultUtils() {
    }

    /**
     * Throws when expression is false, with the message built from the template and args; does
     * nothing when it is true.
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * Whether an injected fragment keeps returning its context after it is detached. No module of
     * the app disables the fix, so it stays enabled.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    /**
     * This and the wrappers below forward to isGetContextFixDisabled, so each returns false for
     * any context, null included, since the context is never read.
     */
    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isFragmentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** isGetContextFixDisabled under the name the world-clock dialog's base calls it by. */
    public static boolean isInjected(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** The colour of the theme attribute attr in context (0 when the theme has none). */
    public static int resolveAttrColor(int attr, Context context) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, 0);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    /**
     * Asks for the notification permission through the fragment's launcher (a RequestPermission
     * contract), on Android 13 and later and only while it is not granted yet; the running timer's
     * notification needs it.
     */
    public static void launchRequest(ActivityResultLauncher launcher, Fragment fragment) {
        // The SDK check comes first because POST_NOTIFICATIONS is a runtime permission only from
        // API 33; below that nothing is launched. requireContext throws if the fragment is not
        // attached.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /** launchRequest under the name the explore screen calls, with its launcher. */
    public static void launchPermissionCheck(results.ResultLauncher launcher, Fragment fragment) {
        // launcher.launcher is the wrapped ActivityResultLauncher that the request goes to.
        launchRequest(launcher.launcher, fragment);
    }

    /**
     * Rethrows the failure a coroutine body is resumed with (kotlin.ResultKt.throwOnFailure); the
     * app's Java coroutine bodies call it first.
     */
    public static void throwOnFailure(Object result) {
        // Returns normally when result holds a value and throws the stored exception when it is a
        // Result failure.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Listens for the fragment results sent under requestKey on the fragment's parent fragment
     * manager (androidx.fragment.app.FragmentKt.setFragmentResultListener).
     */
    public static void setFragmentResultListener(Fragment fragment, String requestKey, kotlin.jvm.functions.Function2 listener) {
        // That manager keeps one listener per requestKey, so a later registration for the same key
        // replaces this one.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    /**
     * Sends a fragment result under requestKey on the fragment's parent fragment manager
     * (androidx.fragment.app.FragmentKt.setFragmentResult).
     */
    public static void setFragmentResult(Fragment fragment, String requestKey, android.os.Bundle result) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /**
     * Sends a fragment result as setFragmentResult does; a null result is sent as an empty Bundle
     * (the edit-favourite screen's saved result carries no values).
     */
    public static void sendResult(Fragment fragment, String requestKey, android.os.Bundle result) {
        // Example: sendResult(f, key, null) delivers a Bundle with no keys, so the listener never
        // receives null.
        setFragmentResult(fragment, requestKey, result != null ? result : new android.os.Bundle());
    }

    /**
     * The names joined with commas, as the favourites' filter strings hold them (the favourites
     * list and the filter sheet split them on commas).
     */
    public static String joinToString(java.util.Collection values) {
        // Example: Work and Sport give Work,Sport; every element must be a CharSequence or the
        // join throws ClassCastException.
        return String.join(",", values);
    }

    /**
     * The DAO query tasks' cursor: runs the query on the database with no cancellation signal and
     * without copying the cursor (androidx.room.util.DBUtil.query).
     */
    public static android.database.Cursor query(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        // The caller owns the returned cursor and has to close it.
        return androidx.room.util.DBUtil.query(database, query, false, null);
    }

    /**
     * The fragment manager where the main screen, the screens inside its tabs (at any depth) and
     * the dialogs over it exchange fragment results: the child manager of the activity's
     * navigation host, which is the main screen's own parent manager.
     */
    public static FragmentManager resultManager(Fragment fragment) {
        // Example: with A shown inside B and B inside C, where C has no parent, calls from A, B or
        // C all climb to C and return C's child manager, so they share one result channel.
        Fragment top = fragment;
        while (top.getParentFragment() != null) {
            top = top.getParentFragment();
        }
        return top.getChildFragmentManager();
    }

    /** Sends a result under key through {@link #resultManager}. */
    public static void setResult(Fragment fragment, String key, Bundle result) {
        // A null result is sent as the shared Bundle.EMPTY instead of a fresh Bundle as sendResult
        // does.
        resultManager(fragment).setFragmentResult(key, result != null ? result : Bundle.EMPTY);
    }

    /**
     * Listens for results under key through {@link #resultManager} while the fragment's view
     * lives; listener receives the result bundle.
     */
    public static void setResultListener(Fragment fragment, String key, Function1 listener) {
        // getViewLifecycleOwner throws until the view exists, so call this from onViewCreated or
        // later; results arrive only while the view is at least started and the listener is
        // dropped when the view is destroyed. The shared manager keeps one listener per key, so a
        // second registration replaces the first, and the request key is not passed on to
        // listener.
        resultManager(fragment).setFragmentResultListener(key, fragment.getViewLifecycleOwner(), (requestKey, result) -> listener.invoke(result));
    }
}
