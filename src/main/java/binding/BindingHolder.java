package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that the add-explore sheet's text watchers are handed.
 */
public interface BindingHolder extends ViewBinding {
}
