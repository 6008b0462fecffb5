package app.di;

/**
 * A class that holds its Hilt component (components.GeneratedComponentHolder) under the name that
 * the saved-success dialog implements.
 */
public interface GeneratedComponentHolder extends components.GeneratedComponentHolder {
}
