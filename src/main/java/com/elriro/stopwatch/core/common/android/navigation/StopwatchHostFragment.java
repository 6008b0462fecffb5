package com.elriro.stopwatch.core.common.android.navigation;

import u1.NavigationHostFragment;

/**
 * Adds no behaviour of its own to NavigationHostFragment.
 */
public final class StopwatchHostFragment extends NavigationHostFragment {
}
