/*
 * Runs a DebugScreenHelper action on an activity as a postable Runnable. Kind 0 shows the debug
 * screen, and any other kind updates it; both calls receive the stored helper and activity.
 */
package com.taltator.addapptr.internal.module;

import android.app.Activity;

public final class DebugScreenRunnable implements Runnable {

    public final int kind;
    public final DebugScreenHelper helper;
    public final Activity activity;

    public DebugScreenRunnable(DebugScreenHelper helper, Activity activity, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;
        DebugScreenHelper helper = this.helper;
        switch (kind) {
            case 0:
                DebugScreenHelper.showDebugScreen(helper, activity);
                return;
            default:
                DebugScreenHelper.updateDebugScreen(helper, activity);
        }
    }
}
