package components;

/**
 * A class that holds its Hilt component (dagger.hilt.internal.GeneratedComponentManager) under the
 * name that the explore screen and the add-explore sheet implement.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager {
}
