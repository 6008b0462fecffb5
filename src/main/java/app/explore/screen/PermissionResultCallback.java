/*
 * Receives the permission result as a boxed Boolean and passes it to handlePermissionResult. For
 * case 0 it only checks that the owner is an ExploreFragment.
 */
package app.explore.screen;

import androidx.activity.result.ActivityResultCallback;

import com.elriro.stopwatch.feature.explore.ExploreFragment;

import app.ui.callbacks.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The explore screen's notification-permission result, split from
 * app.explore.coroutines.PermissionResultCallback (its case 0, which delegates here): the owner is
 * only checked, the answer is not read.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final BaseFragment owner;

    public PermissionResultCallback(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Unboxing a null result throws NullPointerException before the handler runs.
        handlePermissionResult((Boolean) result);
    }

    public final void handlePermissionResult(boolean granted) {
        int caseId = this.caseId;
        BaseFragment base = owner;
        // Any caseId other than 0 returns without touching the owner.
        switch (caseId) {
            case 0:
                // The cast runs before the check, so a non-ExploreFragment owner throws
                // ClassCastException, and a null owner passes the cast but fails the check.
                Intrinsics.checkNotNullParameter((ExploreFragment) base, "<this>");
                return;
            default:
                return;
        }
    }
}
