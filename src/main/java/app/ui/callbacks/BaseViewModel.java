package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import checks.NullChecks;

import navigation.NavigationCommand;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();

    /**
     * setValue must run on the main thread; each command is wrapped in an Event so it is consumed
     * once.
     */
    public final void navigate(NavigationCommand navigationCommand) {
        NullChecks.checkParameter(navigationCommand, "navigationCommand");
        this.events.setValue(new Event(navigationCommand));
    }
}
