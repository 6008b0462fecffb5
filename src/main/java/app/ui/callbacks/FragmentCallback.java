/*
 * Function1 bound to one BaseFragment and created twice in its onViewCreated. One copy is the body
 * of the navigation-event observer; the other is the activity_on_restart result listener.
 */
package app.ui.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import commands.NavigationCommand;

public final class FragmentCallback implements Function1 {

    public final int id;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    // 0 handles navigation events, any other id the activity restart result
    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                Event event = (Event) p0;
                BaseFragment baseFragment = this.fragment;
                // Reads the command only on its first delivery, so an Event that LiveData
                // redelivers to a new view's observer does not navigate twice.
                NavigationCommand navigationCommand = (NavigationCommand) event.getContentIfNotHandled();
                if (navigationCommand != null) {
                    baseFragment.handleNavigation(navigationCommand);
                }
                return Unit.INSTANCE;
            default:
                BaseFragment baseFragment2 = this.fragment;
                Bundle bundle = (Bundle) p0;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                // Nothing else is done with the bundle; the call returns Unit.
                Intrinsics.checkNotNullParameter(bundle, "it");
                return Unit.INSTANCE;
        }
    }
}
