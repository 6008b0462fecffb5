/*
 * Mutable holder whose four public fields are set one at a time before the view-model component is
 * built; nothing here checks that all four are set, so a field that is never set stays null.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ServiceComponent;

import viewmodel.MainThreadCloseables;

/**
 * Builder of the view-model scope: the activity component fills in the two parent components, the
 * view-model factory the saved-state handle and the closeables of the view model it creates.
 */
public final class ViewModelComponentBuilder {
    public AppComponent appComponent;
    public ServiceComponent serviceComponent;
    public SavedStateHandle savedStateHandle;
    public MainThreadCloseables closeables;
}
