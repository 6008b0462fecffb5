/*
 * Diff rules for OnboardingItem lists. Items with equal image values count as the same item, so
 * two pages sharing an image are treated as one. Their contents match when Intrinsics.areEqual
 * finds them equal, which also handles nulls.
 */
package app.ui.onboarding;

import androidx.recyclerview.widget.DiffUtil;

import com.elriro.stopwatch.core.model.OnboardingItem;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDiffCallback extends DiffUtil.ItemCallback {

    public static final OnboardingDiffCallback INSTANCE = new OnboardingDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((OnboardingItem) oldItem, (OnboardingItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((OnboardingItem) oldItem).getImageUrl() == ((OnboardingItem) newItem).getImageUrl();
    }
}
