/*
 * Menu item listener that runs a stored no-argument callback on each click and reports the click
 * as handled.
 */
package app.flow;

import android.view.MenuItem;

import app.timer.screen.TimerFragmentFunction0;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final Function0 onClick;

    /**
     * Accepts a TimerFragmentFunction0 but stores it as a plain Function0.
     */
    public MenuItemClickListener(TimerFragmentFunction0 onClick) {
        this.onClick = onClick;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        Function0 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
        // Returning true tells Android the click is consumed.
        return true;
    }
}
