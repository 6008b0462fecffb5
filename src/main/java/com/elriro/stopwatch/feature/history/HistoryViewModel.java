/*
 * An empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.elriro.stopwatch.feature.history;

import base.BaseViewModel;

public final class HistoryViewModel extends BaseViewModel {
}
