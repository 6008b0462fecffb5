package viewmodel;

/**
 * Entry point implemented by the activity's component (app.di.ViewModelComponent), through which
 * the activity builds its view-model factory.
 */
public interface ViewModelFactoryEntryPoint {
}
