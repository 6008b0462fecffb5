package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import commands.NavigationCommand;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();

    /**
     * setValue must run on the main thread; each command is wrapped in an Event so it is consumed
     * once.
     */
    public final void navigate(NavigationCommand navigationCommand) {
        Intrinsics.checkNotNullParameter(navigationCommand, "navigationCommand");
        this.events.setValue(new Event(navigationCommand));
    }

    /**
     * navigate under the name the screens' click handlers, coroutines and state renderers call it
     * by, from any thread: off the main thread the command is posted to it.
     */
    public final void sendEvent(NavigationCommand navigationCommand) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            navigate(navigationCommand);
        } else {
            this.events.postValue(new Event(navigationCommand));
        }
    }
}
