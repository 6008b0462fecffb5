/*
 * Adds no members to BaseViewModel, whose navigation events it inherits.
 */
package app.favorite.dialog;

import app.ui.callbacks.BaseViewModel;

public final class SavedSuccessViewModel extends BaseViewModel {
}
