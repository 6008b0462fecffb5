package app.di;

import app.dispatch.OptionsActivity;

import kotlin.jvm.functions.Function0;

import runtime.ArityLambda;

public final class OwnerAccessor extends ArityLambda implements Function0 {
    public final int mode;
    public final OptionsActivity owner;

    public OwnerAccessor(final OptionsActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the owner's default factory and any other mode returns its
        // ViewModelStore. Callers must cast to the type that matches the mode they passed.
        switch (this.mode) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getViewModelStore();
        }
    }
}
