/*
 * A NavHostFragment subclass that adds no behaviour of its own.
 */
package com.elriro.stopwatch.core.common.android.navigation;

import androidx.navigation.fragment.NavHostFragment;

public final class StopwatchHostFragment extends NavHostFragment {
}
