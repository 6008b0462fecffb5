/*
 * A no-argument function over a component activity whose mode picks the result: mode 0 returns the
 * activity's default ViewModel factory, and every other mode returns its ViewModel store. The
 * value is fetched on each call, not cached.
 */
package app.di;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerAccessor extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity owner;

    public OwnerAccessor(final ComponentActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getViewModelStore();
        }
    }
}
