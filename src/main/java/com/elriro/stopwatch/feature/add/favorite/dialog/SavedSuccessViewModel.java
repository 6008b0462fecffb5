/*
 * An empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.elriro.stopwatch.feature.add.favorite.dialog;

import base.BaseViewModel;

public final class SavedSuccessViewModel extends BaseViewModel {
}
