/*
 * Relays a boolean permission result to the screen that owns it, with the case id fixed at
 * construction picking the screen: 0 explore, 1 stopwatch, any other value timer. Besides
 * receiving results, it describes itself as a reference to
 * ResultUtils.handleNotificationPermissionResult together with the owner. equals and hashCode are
 * both computed from that description, so callbacks compare through their delegates rather than by
 * object identity.
 */
package app.explore.coroutines;

import com.elriro.stopwatch.feature.explore.ExploreFragment;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.ui.callbacks.BaseFragment;

import runtime.Function;
import functions.FunctionAdapter;
import functions.FunctionReferenceBase;
import checks.Intrinsics;
import permissions.ResultUtils;
import results.ResultCallback;

public final class PermissionResultCallback implements ResultCallback, FunctionAdapter {
    public final int caseId;
    public final BaseFragment owner;

    public PermissionResultCallback(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Function getFunctionDelegate() {
        int caseId = this.caseId;
        BaseFragment base = owner;
        switch (caseId) {
            case 0:
                return new FunctionReferenceBase(1, (ExploreFragment) base, ResultUtils.class, "handleNotificationPermissionResult", "handleNotificationPermissionResult(Landroidx/fragment/app/Fragment;Z)V", 1);
            case 1:
                return new FunctionReferenceBase(1, (StopwatchFragment) base, ResultUtils.class, "handleNotificationPermissionResult", "handleNotificationPermissionResult(Landroidx/fragment/app/Fragment;Z)V", 1);
            default:
                return new FunctionReferenceBase(1, (TimerFragment) base, ResultUtils.class, "handleNotificationPermissionResult", "handleNotificationPermissionResult(Landroidx/fragment/app/Fragment;Z)V", 1);
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (this.caseId) {
            case 0:
                handlePermissionResult((Boolean) result);
                return;
            case 1:
                handlePermissionResult((Boolean) result);
                return;
            default:
                handlePermissionResult((Boolean) result);
                return;
        }
    }

    /**
     * Case 0 and the default hand off to a new screen callback built with the same case id. In
     * case 1 the only work is the cast to StopwatchFragment and its null check, so granted has no
     * effect there.
     */
    public final void handlePermissionResult(boolean granted) {
        int caseId = this.caseId;
        BaseFragment base = owner;
        switch (caseId) {
            case 0:
                new app.explore.screen.PermissionResultCallback(base, caseId).handlePermissionResult(granted);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((StopwatchFragment) base, "<this>");
                return;
            default:
                new app.timer.screen.PermissionResultCallback(base, caseId).handlePermissionResult(granted);
                return;
        }
    }

    @Override
    public final boolean equals(Object o) {
        int caseId1 = this.caseId;
        boolean matches = false;
        switch (caseId1) {
            case 0:
                return o instanceof ResultCallback && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : matches;
            case 1:
                return o instanceof ResultCallback && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : matches;
            default:
                return o instanceof ResultCallback && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : matches;
        }
    }

    @Override
    public final int hashCode() {
        switch (caseId) {
            case 0:
                return ((FunctionReferenceBase) getFunctionDelegate()).computeHashCode();
            case 1:
                return ((FunctionReferenceBase) getFunctionDelegate()).computeHashCode();
            default:
                return ((FunctionReferenceBase) getFunctionDelegate()).computeHashCode();
        }
    }
}
